/*
 * Renders TabMembershipSelector with MONTHLY as its second argument and with MONTHLY and YEARLY,
 * passed through D_2.k, as its third. The Long arguments are 0L, the remaining arguments are null,
 * and 432 and 505 close the call.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import cc.frontrow.creator.ui.settings.membership_purchases.entities.PaymentPeriod

import kotlin.collections.D_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsTabMembershipSelectorKtLambda1Closure : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the masked changed value is 2 and D() is true, a0() runs in place of the selector
        // call.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).D()) {
            composer.a0()
            return
        }
        TabMembershipSelector(
            null,
            PaymentPeriod.MONTHLY,
            D_2.k(
                arrayOf(
                    PaymentPeriod.MONTHLY,
                    PaymentPeriod.YEARLY,
                ),
            ),
            0L,
            0L,
            null,
            0L,
            null,
            null,
            composer,
            432,
            505,
        )
    }
}
