/*
 * Keeps a modifier, a joda-money Money amount and two flag words, and each invoke hands them with
 * the received Composer to Price, with changed OR-ed with 1 first.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier
import org.joda.money.Money

internal class UpsellPromptBottomSheetPriceClosure2(private val modifier: Modifier, private val price: Money, private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        Price(this.modifier, this.price, composer, w_2.a0(this.changed or 1), this.defaults)
    }
}
