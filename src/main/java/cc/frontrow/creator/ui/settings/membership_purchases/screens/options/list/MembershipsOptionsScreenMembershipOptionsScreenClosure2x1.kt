/*
 * Suspend block run with a coroutine scope: it pauses 100 ms, then finds the selected plan's
 * position by id in the current membership list and animates the list state to that item.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import cc.frontrow.creator.ui.settings.membership_purchases.entities.Membership
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Scrolls the list to the currently selected plan, if it is in the list.
private class MembershipsOptionsScreenMembershipOptionsScreenClosure2x1(
    private val listState: LazyListState,
    private val membershipList: State<List<Membership>>,
    private val selectedPlan: State<Membership?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)
        // Both states are read after the pause, so later values are used; for example, ids [a, b,
        // c] with b selected give index 1.
        val selectedIndex = membershipList.value.indexOfFirst { it.id == selectedPlan.value?.id }
        // indexOfFirst returns -1 when no id matches, so the list does not scroll.
        if (selectedIndex >= 0) {
            listState.animateScrollToItem(selectedIndex)
        }
    }
}
