/*
 * Builds sample data and passes it to d_2.d. The data is a live video livestream of type v_2, menu
 * items from c_2.d, and one published product with two USD prices. The lambda skips when the
 * change flags and composer allow it. Otherwise it rebuilds every value on each run, since nothing
 * is remembered.
 */
package cc.frontrow.creator.ui.player.components.content.livestream

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2

import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.media.livestream.LivestreamState
import cc.frontrow.creator.data.model.page.ContentType

import org.joda.money.CurrencyUnit
import org.joda.money.Money

import z3.v_2

// Preview content for the default livestream section with sample data.
internal object ComposableSingletonsLivestreamContentDefaultSectionKtLambda5Closure : (j_2?, Int) -> Unit {
    override fun invoke(composer: j_2?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        q_2.a
        val contentType = ContentType.VIDEO
        val livestreamState = LivestreamState.LIVE
        val defaultValue = w8.d_2.d
        // Both w8.d_2.d slots take the same value. Apart from the title, the description and
        // "date", the strings are empty.
        val livestream = v_2(
            true,
            "",
            contentType,
            "Screen title",
            "Screen description",
            "",
            "",
            "",
            livestreamState,
            defaultValue,
            "",
            defaultValue,
            1,
            30,
            "date",
            false,
            null,
            false
        )
        // The value 37 given here is also the fifth argument to d_2.d.
        val menuItems = cc.frontrow.creator.ui.player.components.content.menu.c_2.d(
            true,
            96,
            37,
            true,
            true,
            W2.a_2.a,
            composer,
            290230
        )
        val productType = ContentType.PRODUCT
        val currency = CurrencyUnit.USD
        // Money.of with a double throws ArithmeticException when the amount needs more decimal
        // places than USD allows. So 9.99 and 13.25 work, but 9.999 would fail.
        val price = Money.of(currency, 9.99)
        val secondPrice = Money.of(currency, 13.25)
        val visibility = ContentVisibility.PUBLISHED
        d_2.d(
            null,
            livestream,
            menuItems,
            null,
            37,
            d3.a_2("", "Some product", "", productType, visibility, false, price, null, secondPrice, emptyList()),
            null,
            t3.b_2.a,
            null,
            null,
            null,
            null,
            composer,
            12870208,
            0,
            3913
        )
    }
}
