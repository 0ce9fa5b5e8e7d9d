/*
 * Shows ActivityScrollableRowWithTabs on the base modifier with four sample tabs that have fixed
 * counts: all 30, comments 12, likes 10 and followers 0. When the change flags and D() lead to
 * a0(), the row is not drawn.
 */
package cc.frontrow.creator.ui.activity.components

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.l_2
import cc.frontrow.creator.ui_components.composable.ComposableExtensions
import kotlin.collections.D_2
import slots.ComposableSlot
import tabs.ActivityTab
import tabs.AllActivityTab
import tabs.CommentsActivityTab
import tabs.FollowersActivityTab
import tabs.LikesActivityTab

// Sample tab row with fixed counts.
internal object ComposableSingletonsActivityScrollableRowWithTabsKtLambda1Closure : (j_2, Int) -> Unit {

    override fun invoke(composer: j_2, changed: Int) {
        if (!((changed and 11) == 2 && (composer as p_2).D())) {
            val slot: ComposableSlot = q_2.a
            // The tabs are passed in array order, so All comes first and Followers last. Followers
            // carries a count of 0, and the arguments 0 and null plus flags 384 and 8 are passed
            // as given.
            ActivityScrollableRowWithTabs(ComposableExtensions.baseModifier(l_2.a), D_2.k(arrayOf<ActivityTab>(AllActivityTab(30), CommentsActivityTab(12), LikesActivityTab(10), FollowersActivityTab(0))), 0, null, composer, 384, 8)
        } else {
            val composerImpl = composer as p_2
            composerImpl.a0()
        }
    }
}
