/*
 * Implements the user_download DAO: each row records that a user saved a video_url, along with
 * dates and a playback position. Inserts go through an insertion adapter that ignores conflicting
 * rows. The delete and the two updates share prepared statements that execute binds and runs, each
 * in its own transaction on Room's executor. Reads reuse the cursor mapper from
 * DownloadMetadataDao_Impl, so both DAOs map user_download columns the same way.
 */
package cc.frontrow.creator.data.local.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import cc.frontrow.creator.data.local.dao.DownloadMetadataDao_Impl.Companion.toUserDownloadMetadata
import cc.frontrow.creator.data.local.entity.UserDownloadMetadataEntity
import java.util.concurrent.Callable

/**
 * What Room's compiler generates for [UserDownloadMetadataDao] (annotation processing does not run
 * in this build).
 */
@Suppress(names = ["ClassName"])
class UserDownloadMetadataDao_Impl(private val __db: RoomDatabase) : UserDownloadMetadataDao {

  /**
   * OR IGNORE means inserting a row whose key already exists changes nothing, so its existing
   * saved_date and playback_position stay. Use the update overloads to change them.
   */
  private val __insertionAdapterOfUserDownloadMetadataEntity =
    object : EntityInsertionAdapter<UserDownloadMetadataEntity>(__db) {
      override fun createQuery(): String =
        "INSERT OR IGNORE INTO `user_download` (`user_id`,`video_url`,`saved_date`,`created_at`,`playback_position`) VALUES (?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: UserDownloadMetadataEntity) {
        statement.bindString(1, entity.userId)
        statement.bindString(2, entity.videoUrl)
        statement.bindLong(3, entity.savedDate)
        statement.bindLong(4, entity.createdAt)
        // The Int position is widened to a SQLite integer, and toUserDownloadMetadata reads it
        // back with getInt.
        statement.bindLong(5, entity.playbackPosition.toLong())
      }
    }

  /**
   * A SharedSQLiteStatement is compiled once and handed out through acquire and release. Binding
   * and running it must therefore happen between those two calls, as execute does.
   */
  private val __preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "DELETE FROM user_download WHERE user_id = ? AND video_url = ?"
  }

  private val __preparedStmtOfUpdateSavedDate = object : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "UPDATE user_download SET saved_date = ? WHERE user_id = ? AND video_url = ?"
  }

  private val __preparedStmtOfUpdatePlaybackPosition = object : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "UPDATE user_download SET playback_position = ? WHERE user_id = ? AND video_url = ?"
  }

  override suspend fun insert(userDownloadMetadataEntity: UserDownloadMetadataEntity) {
    CoroutinesRoom.execute(__db, true, Callable {
      __db.beginTransaction()
      try {
        __insertionAdapterOfUserDownloadMetadataEntity.insert(userDownloadMetadataEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })
  }

  /**
   * This removes only this user's link to the video. The shared download_metadata row is left in
   * place.
   */
  override suspend fun delete(userId: String, videoUrl: String) {
    execute(__preparedStmtOfDelete) { bindString(1, userId); bindString(2, videoUrl) }
  }

  /**
   * This overload and the next differ only in whether the third parameter is a Long or an Int.
   * update(u, v, 5L) sets saved_date, while update(u, v, 5) sets playback_position.
   */
  override suspend fun update(userId: String, videoUrl: String, savedDate: Long) {
    execute(__preparedStmtOfUpdateSavedDate) { bindLong(1, savedDate); bindString(2, userId); bindString(3, videoUrl) }
  }

  override suspend fun update(userId: String, videoUrl: String, playbackPosition: Int) {
    execute(__preparedStmtOfUpdatePlaybackPosition) {
      bindLong(1, playbackPosition.toLong()); bindString(2, userId); bindString(3, videoUrl)
    }
  }

  /**
   * No transaction is needed for this single read. The statement is released once the rows are
   * copied, so each call acquires its own.
   */
  override suspend fun getAllByUrl(url: String): List<UserDownloadMetadataEntity> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_download WHERE video_url = ?", 1)
    _statement.bindString(1, url)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
      val _cursor = query(__db, _statement, false, null)
      try {
        buildList { while (_cursor.moveToNext()) add(_cursor.toUserDownloadMetadata()) }
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  /**
   * Runs one of the prepared statements in a transaction, with the parameters [bind] sets.
   */
  private suspend fun execute(statement: SharedSQLiteStatement, bind: SupportSQLiteStatement.() -> Unit) {
    CoroutinesRoom.execute(__db, true, Callable {
      // The parameters are bound before the transaction opens. The statement is released in the
      // outer finally, so it goes back to the pool even if the bind or the update throws.
      val _stmt = statement.acquire()
      _stmt.bind()
      try {
        __db.beginTransaction()
        try {
          // The affected-row count is ignored, so a user_id and video_url pair that matches no row
          // completes silently.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        statement.release(_stmt)
      }
    })
  }

  /**
   * getRequiredConverters returns an empty list because every column is a plain String or integer.
   */
  companion object {
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
