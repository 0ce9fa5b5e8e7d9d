package googleplay

import org.joda.money.Money

/**
 * One base plan of a Play Store subscription product, with its price as Play shows it.
 */
data class GooglePlayPlan(
    val productId: String,
    val planId: String,
    val price: Money,
)
