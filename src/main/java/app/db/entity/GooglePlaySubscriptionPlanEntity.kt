/*
 * Room table GooglePlaySubscriptionPlans storing one price row per plan, keyed by planId, with its
 * subscription and currency.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "GooglePlaySubscriptionPlans")
data class GooglePlaySubscriptionPlanEntity(
    @PrimaryKey val planId: String,
    val minorPrice: Long,
    val subscriptionId: String,
    val currency: String
) {
    // Reports the price last, after the identifying fields.
    override fun toString(): String =
        "GooglePlaySubscriptionPlanEntity(planId=$planId, subscriptionId=$subscriptionId, currency=$currency, minorPrice=$minorPrice)"

    /**
     * Hashes the same four fields that the generated equals compares, so equal plans still hash
     * alike, though in a different order from the constructor.
     */
    override fun hashCode(): Int =
        ((planId.hashCode() * 31 + subscriptionId.hashCode()) * 31 + currency.hashCode()) * 31 + minorPrice.hashCode()
}
