package dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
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

  private val __insertionAdapterOfVanityUrlEntity = object : EntityInsertionAdapter<VanityUrlEntity>(__db) {
    override fun createQuery(): String =
      "INSERT OR REPLACE INTO `vanity_urls` (`publicationId`,`url`,`contentId`,`channelId`,`active`,`deleted`) VALUES (?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: VanityUrlEntity) {
      statement.bindString(1, entity.publicationId)
      statement.bindString(2, entity.url)
      val contentId = entity.contentId
      if (contentId == null) statement.bindNull(3) else statement.bindString(3, contentId)
      statement.bindString(4, entity.channelId)
      statement.bindLong(5, if (entity.active) 1L else 0L)
      statement.bindLong(6, if (entity.deleted) 1L else 0L)
    }
  }

  override suspend fun findByUrl(url: String): VanityUrlEntity? {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM vanity_urls WHERE url = ? LIMIT 1", 1)
    _statement.bindString(1, url)
    return read(_statement).firstOrNull()
  }

  override suspend fun findByContentId(contentId: Long): VanityUrlEntity? {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM vanity_urls WHERE contentId = ? LIMIT 1", 1)
    _statement.bindLong(1, contentId)
    return read(_statement).firstOrNull()
  }

  override suspend fun deleteAllVanityUrls() {
    CoroutinesRoom.execute(__db, true, Callable {
      val _statement = __db.compileStatement("DELETE FROM vanity_urls")
      __db.beginTransaction()
      try {
        _statement.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        _statement.close()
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

  private suspend fun read(statement: RoomSQLiteQuery): List<VanityUrlEntity> =
    CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
      val _cursor = query(__db, statement, false, null)
      try {
        buildList {
          while (_cursor.moveToNext()) {
            val contentIdIndex = _cursor.getColumnIndexOrThrow("contentId")
            add(
              VanityUrlEntity(
                publicationId = _cursor.getString(_cursor.getColumnIndexOrThrow("publicationId")),
                url = _cursor.getString(_cursor.getColumnIndexOrThrow("url")),
                contentId = if (_cursor.isNull(contentIdIndex)) null else _cursor.getString(contentIdIndex),
                channelId = _cursor.getString(_cursor.getColumnIndexOrThrow("channelId")),
                active = _cursor.getInt(_cursor.getColumnIndexOrThrow("active")) != 0,
                deleted = _cursor.getInt(_cursor.getColumnIndexOrThrow("deleted")) != 0,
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
