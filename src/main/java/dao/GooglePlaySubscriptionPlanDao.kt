/*
 * Declares the Room queries over the GooglePlaySubscriptionPlans table: clear it, insert a batch,
 * read the plans of some subscriptions, or read one plan by its id. To refresh the stored set,
 * call deleteAll before insertAll, because a plain insert fails on a row that conflicts with a
 * stored one.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.db.entity.GooglePlaySubscriptionPlanEntity

/**
 * The Google Play prices of the channel's subscription plans, kept so they can be shown without
 * asking Google Play each time.
 */
@Dao
interface GooglePlaySubscriptionPlanDao {
    @Query("DELETE FROM GooglePlaySubscriptionPlans")
    suspend fun deleteAll()

    @Insert
    suspend fun insertAll(plans: List<GooglePlaySubscriptionPlanEntity>)

    /**
     * Only plans of the given subscriptions that are stored locally are returned.
     */
    @Query("SELECT * FROM GooglePlaySubscriptionPlans WHERE subscriptionId IN (:subscriptionIds)")
    suspend fun loadAll(subscriptionIds: List<String>): List<GooglePlaySubscriptionPlanEntity>

    /**
     * Null when no stored row has this plan id.
     */
    @Query("SELECT * FROM GooglePlaySubscriptionPlans WHERE planId = :planId")
    suspend fun getById(planId: String): GooglePlaySubscriptionPlanEntity?
}
