/*
 * Implements GooglePlaySubscriptionPlanDao by hand on Room's runtime classes. Writes run through
 * CoroutinesRoom.execute inside a transaction. Each read acquires a pooled RoomSQLiteQuery and
 * binds its arguments by 1-based position. It then hands the query to read, which maps every
 * cursor row to an entity and releases both the cursor and the query whatever happens. The column
 * names in the SQL and in read must match the table.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.entity.GooglePlaySubscriptionPlanEntity
import java.util.concurrent.Callable

/**
 * What Room's compiler generates for [GooglePlaySubscriptionPlanDao] (annotation processing does
 * not run in this build).
 */
@Suppress(names = ["ClassName"])
class GooglePlaySubscriptionPlanDao_Impl(private val __db: RoomDatabase) : GooglePlaySubscriptionPlanDao {

  /**
   * Binds the entity's four fields in the order of the column list. With OR ABORT, a constraint
   * conflict fails the statement, and insertAll's transaction then keeps none of the batch.
   */
  private val __insertionAdapterOfGooglePlaySubscriptionPlanEntity =
    object : EntityInsertionAdapter<GooglePlaySubscriptionPlanEntity>(__db) {
      override fun createQuery(): String =
        "INSERT OR ABORT INTO `GooglePlaySubscriptionPlans` (`planId`,`minorPrice`,`subscriptionId`,`currency`) VALUES (?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: GooglePlaySubscriptionPlanEntity) {
        statement.bindString(1, entity.planId)
        statement.bindLong(2, entity.minorPrice)
        statement.bindString(3, entity.subscriptionId)
        statement.bindString(4, entity.currency)
      }
    }

  /**
   * One compiled DELETE, shared by all deleteAll calls; acquire hands it out and release takes it
   * back.
   */
  private val __preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "DELETE FROM GooglePlaySubscriptionPlans"
  }

  override suspend fun deleteAll() {
    CoroutinesRoom.execute(__db, true, Callable {
      val _stmt = __preparedStmtOfDeleteAll.acquire()
      try {
        // The outer finally releases the statement even when the delete throws. endTransaction
        // without setTransactionSuccessful rolls the delete back.
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    })
  }

  override suspend fun insertAll(plans: List<GooglePlaySubscriptionPlanEntity>) {
    CoroutinesRoom.execute(__db, true, Callable {
      __db.beginTransaction()
      try {
        // The whole list goes in under one transaction, so a failing row leaves the table as it
        // was. An empty list writes nothing.
        __insertionAdapterOfGooglePlaySubscriptionPlanEntity.insert(plans)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })
  }

  override suspend fun loadAll(subscriptionIds: List<String>): List<GooglePlaySubscriptionPlanEntity> {
    // One placeholder per id, as Room expands a collection parameter.
    val _sql = "SELECT * FROM GooglePlaySubscriptionPlans WHERE subscriptionId IN (" +
      subscriptionIds.joinToString(",") { "?" } + ")"
    // The second argument is the number of bound arguments, so it must equal the placeholder
    // count: two ids give "IN (?,?)" and a size of 2.
    val _statement = RoomSQLiteQuery.acquire(_sql, subscriptionIds.size)
    subscriptionIds.forEachIndexed { index, id -> _statement.bindString(index + 1, id) }
    return read(_statement)
  }

  override suspend fun getById(planId: String): GooglePlaySubscriptionPlanEntity? {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM GooglePlaySubscriptionPlans WHERE planId = ?", 1)
    _statement.bindString(1, planId)
    return read(_statement).firstOrNull()
  }

  private suspend fun read(statement: RoomSQLiteQuery): List<GooglePlaySubscriptionPlanEntity> =
    CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
      val _cursor = query(__db, statement, false, null)
      try {
        buildList {
          while (_cursor.moveToNext()) {
            add(
              GooglePlaySubscriptionPlanEntity(
                planId = _cursor.getString(_cursor.getColumnIndexOrThrow("planId")),
                minorPrice = _cursor.getLong(_cursor.getColumnIndexOrThrow("minorPrice")),
                subscriptionId = _cursor.getString(_cursor.getColumnIndexOrThrow("subscriptionId")),
                currency = _cursor.getString(_cursor.getColumnIndexOrThrow("currency")),
              )
            )
          }
        }
      } finally {
        _cursor.close()
        statement.release()
      }
    })

  /**
   * No type converters are needed, because every column is a string or a long.
   */
  companion object {
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
