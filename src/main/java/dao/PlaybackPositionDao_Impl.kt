/*
 * Implements PlaybackPositionDao by hand on Room's runtime classes. Saving goes through an
 * upsertion adapter that pairs an INSERT with an UPDATE keyed on contentId, run in a transaction.
 * Both reads go through read. It maps the rows to entities on a cancellable query and then
 * releases the cursor and the pooled statement.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.entity.PlaybackPositionEntity
import java.util.concurrent.Callable

/**
 * What Room's compiler generates for [PlaybackPositionDao] (annotation processing does not run in
 * this build).
 */
@Suppress(names = ["ClassName"])
class PlaybackPositionDao_Impl(private val __db: RoomDatabase) : PlaybackPositionDao {

  /**
   * Room's upsertion adapter tries the insert first. It runs the update only when the insert fails
   * on a unique constraint, so the existing row for the content is overwritten rather than
   * duplicated.
   */
  private val __upsertionAdapterOfPlaybackPositionEntity = EntityUpsertionAdapter(
    object : EntityInsertionAdapter<PlaybackPositionEntity>(__db) {
      override fun createQuery(): String =
        "INSERT INTO `PlaybackPositionEntity` (`contentId`,`playbackPosition`) VALUES (?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: PlaybackPositionEntity) {
        statement.bindString(1, entity.contentId)
        statement.bindLong(2, entity.playbackPosition)
      }
    },
    object : EntityDeletionOrUpdateAdapter<PlaybackPositionEntity>(__db) {
      override fun createQuery(): String =
        "UPDATE `PlaybackPositionEntity` SET `contentId` = ?,`playbackPosition` = ? WHERE `contentId` = ?"

      // contentId is bound twice: once as the new value and once in the WHERE clause, so the row
      // updated is the one already saved for this content.
      override fun bind(statement: SupportSQLiteStatement, entity: PlaybackPositionEntity) {
        statement.bindString(1, entity.contentId)
        statement.bindLong(2, entity.playbackPosition)
        statement.bindString(3, entity.contentId)
      }
    }
  )

  override suspend fun getPlaybackPosition(contentId: String): PlaybackPositionEntity? {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM PlaybackPositionEntity WHERE contentId = ?", 1)
    _statement.bindString(1, contentId)
    // Reads every row for the id and keeps the first, or gives null when the content has no saved
    // position.
    return read(_statement).firstOrNull()
  }

  /**
   * Zero arguments, because this query has no placeholders.
   */
  override suspend fun getPlaybackPositions(): List<PlaybackPositionEntity> =
    read(RoomSQLiteQuery.acquire("SELECT * FROM PlaybackPositionEntity", 0))

  override suspend fun savePlaybackPosition(entity: PlaybackPositionEntity) {
    CoroutinesRoom.execute(__db, true, Callable {
      __db.beginTransaction()
      try {
        __upsertionAdapterOfPlaybackPositionEntity.upsert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })
  }

  /**
   * false means the read runs without a transaction. The cancellation signal stops the query when
   * the calling coroutine is cancelled.
   */
  private suspend fun read(statement: RoomSQLiteQuery): List<PlaybackPositionEntity> =
    CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
      val _cursor = query(__db, statement, false, null)
      try {
        buildList {
          while (_cursor.moveToNext()) {
            add(
              PlaybackPositionEntity(
                contentId = _cursor.getString(_cursor.getColumnIndexOrThrow("contentId")),
                playbackPosition = _cursor.getLong(_cursor.getColumnIndexOrThrow("playbackPosition")),
              )
            )
          }
        }
      } finally {
        _cursor.close()
        statement.release()
      }
    })

  companion object {
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
