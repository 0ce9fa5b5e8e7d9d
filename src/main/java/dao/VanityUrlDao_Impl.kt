/*
 * Implements VanityUrlDao by hand on Room's runtime classes. A lookup binds one argument to a
 * pooled query and passes it to readFirst, which maps at most the first row through toVanityUrl.
 * Deletes and inserts each run in their own transaction. To replace the stored set with a fresh
 * one, clear the table and then insert.
 */
package dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.entity.VanityUrlEntity
import java.util.concurrent.Callable

/**
 * What Room's compiler generates for [VanityUrlDao] (annotation processing does not run in this
 * build).
 */
@Suppress(names = ["ClassName"])
class VanityUrlDao_Impl(private val __db: RoomDatabase) : VanityUrlDao {

  /**
   * Columns are bound in the order of the column list. With OR ABORT, a constraint conflict fails
   * the statement and, through insertVanityUrls' transaction, the whole batch.
   */
  private val __insertionAdapterOfVanityUrlEntity = object : EntityInsertionAdapter<VanityUrlEntity>(__db) {
    override fun createQuery(): String =
      "INSERT OR ABORT INTO `vanity_url` (`publicationId`,`url`,`contentId`,`channelId`,`active`,`deleted`) VALUES (?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: VanityUrlEntity) {
      statement.bindString(1, entity.publicationId)
      statement.bindString(2, entity.url)
      val _contentId = entity.contentId
      // A null contentId is stored as SQL NULL, and toVanityUrl reads it back as null.
      if (_contentId == null) statement.bindNull(3) else statement.bindString(3, _contentId)
      statement.bindString(4, entity.channelId)
      // Booleans are stored as 1 or 0.
      statement.bindLong(5, if (entity.active) 1L else 0L)
      statement.bindLong(6, if (entity.deleted) 1L else 0L)
    }
  }

  private val __preparedStmtOfDeleteAllVanityUrls = object : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "DELETE FROM vanity_url"
  }

  override suspend fun findByUrl(url: String): VanityUrlEntity? {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM vanity_url WHERE url = ? LIMIT 1", 1)
    _statement.bindString(1, url)
    return readFirst(_statement)
  }

  override suspend fun findByContentId(contentId: Long): VanityUrlEntity? {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM vanity_url WHERE contentId = ? LIMIT 1", 1)
    _statement.bindLong(1, contentId)
    return readFirst(_statement)
  }

  override suspend fun deleteAllVanityUrls() {
    CoroutinesRoom.execute(__db, true, Callable {
      // The shared statement is released in the outer finally even when the delete throws. A throw
      // before setTransactionSuccessful rolls the delete back.
      val _stmt = __preparedStmtOfDeleteAllVanityUrls.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAllVanityUrls.release(_stmt)
      }
    })
  }

  override suspend fun insertVanityUrls(urls: List<VanityUrlEntity>) {
    CoroutinesRoom.execute(__db, true, Callable {
      __db.beginTransaction()
      try {
        __insertionAdapterOfVanityUrlEntity.insert(urls)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })
  }

  private suspend fun readFirst(statement: RoomSQLiteQuery): VanityUrlEntity? =
    CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
      val _cursor = query(__db, statement, false, null)
      try {
        // moveToFirst is false on an empty result, and that gives null.
        if (_cursor.moveToFirst()) _cursor.toVanityUrl() else null
      } finally {
        _cursor.close()
        statement.release()
      }
    })

  /**
   * Any non-zero integer in active or deleted reads as true. getColumnIndexOrThrow fails if a
   * column is missing.
   */
  private fun Cursor.toVanityUrl() = VanityUrlEntity(
    publicationId = getString(getColumnIndexOrThrow("publicationId")),
    url = getString(getColumnIndexOrThrow("url")),
    contentId = getColumnIndexOrThrow("contentId").let { if (isNull(it)) null else getString(it) },
    channelId = getString(getColumnIndexOrThrow("channelId")),
    active = getInt(getColumnIndexOrThrow("active")) != 0,
    deleted = getInt(getColumnIndexOrThrow("deleted")) != 0,
  )

  /**
   * No type converters are needed, because the columns are strings and integers.
   */
  companion object {
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
