/*
 * Implements the download-metadata DAO over two tables: download_metadata, whose rows are keyed by
 * url, and user_download, whose rows tie a user_id to a video_url. Writes go through Room
 * adapters. An upsert first tries the INSERT and, when a unique key is already taken, runs the
 * UPDATE keyed by url instead. Every read of user_download goes through queryWithMetadata, which
 * pairs each user row with its download_metadata row inside one transaction. The binding and
 * cursor helpers live in the companion, and UserDownloadMetadataDao_Impl reuses
 * toUserDownloadMetadata from there.
 */
package cc.frontrow.creator.data.local.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import cc.frontrow.creator.data.local.entity.DownloadMetadataEntity
import cc.frontrow.creator.data.local.entity.UserDownloadMetadataEntity
import cc.frontrow.creator.data.local.entity.UserDownloadMetadataWithMetadata
import cc.frontrow.creator.data.model.page.PageItemType
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * What Room's compiler generates for [DownloadMetadataDao] (annotation processing does not run in
 * this build).
 */
@Suppress(names = ["ClassName"])
class DownloadMetadataDao_Impl(private val __db: RoomDatabase) : DownloadMetadataDao {

  /**
   * Both adapters bind through bindDownloadMetadata, so the insert and the update always write the
   * same six columns in the same order.
   */
  private val __upsertionAdapterOfDownloadMetadataEntity = EntityUpsertionAdapter(
    object : EntityInsertionAdapter<DownloadMetadataEntity>(__db) {
      // The column order here must match parameter indices 1 to 6 in bindDownloadMetadata.
      override fun createQuery(): String =
        "INSERT INTO `download_metadata` (`url`,`title`,`content_type`,`thumbnail_uri`,`content_duration`,`content_id`) VALUES (?,?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: DownloadMetadataEntity) =
        bindDownloadMetadata(statement, entity)
    },
    object : EntityDeletionOrUpdateAdapter<DownloadMetadataEntity>(__db) {
      // The SET list takes parameters 1 to 6 from bindDownloadMetadata, and the WHERE clause is
      // parameter 7.
      override fun createQuery(): String =
        "UPDATE `download_metadata` SET `url` = ?,`title` = ?,`content_type` = ?,`thumbnail_uri` = ?,`content_duration` = ?,`content_id` = ? WHERE `url` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: DownloadMetadataEntity) {
        bindDownloadMetadata(statement, entity)
        // The url is bound a second time as the key, so the row that gets updated is the one with
        // the entity's own url. For example, an entity with url "a" runs SET url = "a" ... WHERE
        // url = "a".
        statement.bindString(7, entity.url)
      }
    }
  )

  /**
   * Only the url is bound, so a delete removes the row with that url whatever its other fields
   * hold.
   */
  private val __deletionAdapterOfDownloadMetadataEntity =
    object : EntityDeletionOrUpdateAdapter<DownloadMetadataEntity>(__db) {
      override fun createQuery(): String = "DELETE FROM `download_metadata` WHERE `url` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: DownloadMetadataEntity) {
        statement.bindString(1, entity.url)
      }
    }

  /**
   * This runs on Room's query executor with inTransaction set to true, so the insert-or-update
   * pair happens atomically.
   */
  override suspend fun upsert(downloadMetadataEntity: DownloadMetadataEntity) {
    CoroutinesRoom.execute(__db, true, Callable {
      __db.beginTransaction()
      try {
        __upsertionAdapterOfDownloadMetadataEntity.upsert(downloadMetadataEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })
  }

  /**
   * This is a blocking call. The assert makes it fail when it is called from within a suspending
   * Room transaction, and the row count that handle returns is dropped.
   */
  override fun delete(downloadMetadataEntity: DownloadMetadataEntity) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfDownloadMetadataEntity.handle(downloadMetadataEntity)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * This is blocking. Each user_download row comes back joined with its metadata, and the call
   * throws if any row's video_url has no download_metadata row.
   */
  override fun getAllDownloadMetadataByUserId(userId: String): List<UserDownloadMetadataWithMetadata> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_download WHERE user_id = ?", 1)
    _statement.bindString(1, userId)
    return queryWithMetadata(_statement)
  }

  /**
   * url is the key, so the list holds at most one entity unless that key constraint is absent. An
   * empty list means no metadata is stored.
   */
  override suspend fun getAllByUrl(url: String): List<DownloadMetadataEntity> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM download_metadata WHERE url = ?", 1)
    _statement.bindString(1, url)
    // The cancellation signal lets a cancelled coroutine abort the running SQLite query.
    return CoroutinesRoom.execute(__db, true, createCancellationSignal(), Callable {
      __db.beginTransaction()
      try {
        val _result = readDownloadMetadata(_statement)
        __db.setTransactionSuccessful()
        _result
      } finally {
        __db.endTransaction()
      }
    })
  }

  /**
   * The call throws IllegalStateException when the user has no row for url. If several rows match,
   * the first one read is returned.
   */
  override fun getByUserAndId(userId: String, url: String): UserDownloadMetadataWithMetadata {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_download WHERE user_id = ? AND video_url = ?", 2)
    _statement.bindString(1, userId)
    _statement.bindString(2, url)
    return queryWithMetadata(_statement).firstOrNull()
      ?: throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <UserDownloadMetadataWithMetadata>.")
  }

  /**
   * Room re-runs the Callable and emits a new count each time the invalidation tracker sees
   * user_download change.
   */
  override fun getUserDownloadsCount(userId: String): Flow<Int> {
    val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM user_download WHERE user_id = ?", 1)
    _statement.bindString(1, userId)
    // The table array names what triggers a re-query. Changes to download_metadata alone emit
    // nothing.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("user_download"), object : Callable<Int> {
      override fun call(): Int {
        // The same statement is re-run on every emission, so it is not released after each query.
        val _cursor = query(__db, _statement, false, null)
        try {
          // COUNT(*) always yields one row. The 0 branch only covers a cursor that returns none.
          return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
          _cursor.close()
        }
      }

      // The statement is released only when the Callable is garbage-collected, because the flow
      // may query again at any time until then.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Reads the user_download rows of [statement] and each row's download_metadata row in one
   * transaction.
   */
  private fun queryWithMetadata(statement: RoomSQLiteQuery): List<UserDownloadMetadataWithMetadata> {
    // This is blocking. The user rows and their metadata lookups share one transaction, so they
    // read one consistent state of both tables.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _cursor = query(__db, statement, true, null)
      val _users = try {
        buildList {
          while (_cursor.moveToNext()) add(_cursor.toUserDownloadMetadata())
        }
      } finally {
        // The statement is released here, so a caller must not bind or run it again after this
        // call.
        _cursor.close()
        statement.release()
      }
      // One extra query runs per user row: 10 user rows cost 11 queries in all.
      val _result = _users.map { user ->
        val _metadataQuery = RoomSQLiteQuery.acquire("SELECT * FROM download_metadata WHERE url = ?", 1)
        _metadataQuery.bindString(1, user.videoUrl)
        // A missing metadata row throws, which ends the transaction without success and fails the
        // whole list, not just that row.
        val metadata = readDownloadMetadata(_metadataQuery).firstOrNull()
          ?: throw IllegalStateException("Relationship item 'downloadMetadata' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'video_url' and entityColumn named 'url'.")
        UserDownloadMetadataWithMetadata(user, metadata)
      }
      // Nothing was written, so a successful commit only closes the read transaction.
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * This releases the statement it is given, so each statement serves exactly one read.
   * queryWithMetadata acquires a new one for every user row.
   */
  private fun readDownloadMetadata(statement: RoomSQLiteQuery): List<DownloadMetadataEntity> {
    val _cursor = query(__db, statement, false, null)
    try {
      return buildList {
        while (_cursor.moveToNext()) add(_cursor.toDownloadMetadata())
      }
    } finally {
      _cursor.close()
      statement.release()
    }
  }

  /**
   * getRequiredConverters returns an empty list, because every column maps to a String, Long or
   * Int, or to an enum name.
   */
  companion object {
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()

    /**
     * Parameters 1 to 6 must follow the column order of both the INSERT and the UPDATE SET list.
     */
    internal fun bindDownloadMetadata(statement: SupportSQLiteStatement, entity: DownloadMetadataEntity) {
      statement.bindString(1, entity.url)
      statement.bindString(2, entity.title)
      // The enum is stored by its name and read back with valueOf. Renaming a PageItemType
      // constant therefore makes the old rows throw IllegalArgumentException on read.
      statement.bindString(3, entity.contentType.name)
      statement.bindString(4, entity.thumbnailUri)
      val _contentDuration = entity.contentDuration
      if (_contentDuration == null) statement.bindNull(5) else statement.bindLong(5, _contentDuration)
      statement.bindString(6, entity.contentId)
    }

    /**
     * Columns are found by name, so the column order of SELECT * does not matter. A missing column
     * throws IllegalArgumentException.
     */
    internal fun Cursor.toDownloadMetadata() = DownloadMetadataEntity(
      url = getString(getColumnIndexOrThrow("url")),
      title = getString(getColumnIndexOrThrow("title")),
      contentType = PageItemType.valueOf(getString(getColumnIndexOrThrow("content_type"))),
      thumbnailUri = getString(getColumnIndexOrThrow("thumbnail_uri")),
      contentDuration = getColumnIndexOrThrow("content_duration").let { if (isNull(it)) null else getLong(it) },
      contentId = getString(getColumnIndexOrThrow("content_id")),
    )

    /**
     * playback_position is read as an Int, matching how UserDownloadMetadataDao_Impl writes it
     * with toLong.
     */
    internal fun Cursor.toUserDownloadMetadata() = UserDownloadMetadataEntity(
      userId = getString(getColumnIndexOrThrow("user_id")),
      videoUrl = getString(getColumnIndexOrThrow("video_url")),
      savedDate = getLong(getColumnIndexOrThrow("saved_date")),
      createdAt = getLong(getColumnIndexOrThrow("created_at")),
      playbackPosition = getInt(getColumnIndexOrThrow("playback_position")),
    )
  }
}
