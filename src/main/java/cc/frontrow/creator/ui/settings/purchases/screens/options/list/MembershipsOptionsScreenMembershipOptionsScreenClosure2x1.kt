package cc.frontrow.creator.ui.settings.purchases.screens.options.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.membership.Membership

/**
 * If in the list of memberships there is an element that matches the currently selected plan
 * - then scroll to that item
 */
internal class MembershipsOptionsScreenMembershipOptionsScreenClosure2x1(
  private val listState: LazyListState,
  private val membershipList: State<List<Membership>>,
  private val selectedPlan: State<Membership?>,
) : suspend (CoroutineScope) -> Unit {
  /**
   * The lookup runs after a 100 ms delay and reads the list and the selected plan only then, so it
   * sees their values at that moment.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    // short pause before looking up the selected item
    delay(100L)

    // if there is not such an element in the list - do nothing
    val selectedIdx = membershipList.value.indexOfFirst { it.id == selectedPlan.value?.id }
    // indexOfFirst gives -1 when no plan is selected or the selected id is absent, and then the
    // list stays where it is.
    if (selectedIdx >= 0) {
      listState.animateScrollToItem(selectedIdx)
    }
  }
}
