/*
 * Renders one entry by index: it takes items[index], converts its color with I_2.c, compares its
 * id with currentSubscriptionId, then passes the name, tint, benefits and that flag to a_2.n.
 */
package cc.frontrow.creator.ui.subscription

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.I_2

import app.subscription.BasicSubscriptionUI

class SubscriptionItemContent(
    private val items: List<Any?>,
    private val currentSubscriptionId: String?,
) : (b_2, Int, j_2, Int) -> Unit {
    override operator fun invoke(itemScope: b_2, index: Int, composer: j_2, changed: Int) {
        var dirty = changed
        if ((changed and 0x6) == 0) dirty = dirty or if ((composer as n_2).f(itemScope)) 0x4 else 0x2
        if ((changed and 0x30) == 0) dirty = dirty or if ((composer as n_2).d(index)) 0x20 else 0x10
        // The early return needs bit 0x80 from changed plus the 0x2 and 0x10 results. For example,
        // changed 0x80 with f and d both false gives dirty 0x92, and only then is C() called.
        if ((dirty and 0x93) == 0x92 && (composer as n_2).C()) {
            composer.S()
            return
        }
        // This throws ClassCastException for any entry that is not a BasicSubscriptionUI.
        val item = items[index] as BasicSubscriptionUI
        val composerImpl = composer as n_2
        composerImpl.Y(274627125)
        val tintColor = I_2.c(item.color)
        // A null currentSubscriptionId makes the flag false for every item.
        val isCurrentSubscription = currentSubscriptionId?.let { id -> item.id == id } == true
        kotlin.reflect.full.a_2.n(null, item.name, tintColor, item.benefits, isCurrentSubscription, composerImpl, 0)
        composerImpl.q(false)
    }
}
