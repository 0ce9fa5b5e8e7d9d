/*
 * Computes the discount percentage between a price and its compare-at price.
 */
package cc.frontrow.creator.ui.utils

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.absoluteValue
import org.joda.money.Money

fun Money.discountPercent(compareAtPrice: Money): Int {
    // Worked example: with a price of 7.50 and a compare-at price of 10.00, the difference is
    // -2.50. Dividing by 10.00 at the currency's scale, rounding down, gives -0.25, which becomes
    // -25 and then 25. Fractions below the currency scale are cut off. Both amounts must share a
    // currency.
    return minus(compareAtPrice).dividedBy(compareAtPrice.amount, RoundingMode.DOWN).amount
        .multiply(BigDecimal.valueOf(100))
        .toInt()
        .absoluteValue
}
