/*
 * Suspend block that, when the swipeable sheet rests at the collapsed anchor, resets the expanded
 * section to none, first logging a description-toggle click if the description was the open item.
 */
package cc.frontrow.creator.ui.player.shorts

import analytics.AnalyticsTracker
import androidx.compose.runtime.State
import cc.frontrow.creator.components.composable.details.common.SwipeAnchor
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.ui.details.common.Description
import cc.frontrow.creator.ui.details.common.ExpandableSection
import cc.frontrow.creator.ui.details.common.ItemHolder
import kotlinx.coroutines.CoroutineScope
import utils.AccountDeletionUtils

/** Clears the expanded section once the sheet has collapsed. */
internal class SingleShortComposableSingleShortComposableClosure8x1(
    private val expandableSectionState: SwipeableSectionState,
    private val clickTracker: AnalyticsTracker,
    private val viewModel: SingleShortViewModel,
    private val expandedSection: State<ItemHolder?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // At any other anchor, including partially expanded, nothing happens.
        if (expandableSectionState.getCurrentAnchor() == SwipeAnchor.Collapsed) {
            // Checked before showExpandableSection runs, while expandedSection still holds the
            // item that was open.
            if (expandedSection.value is Description) {
                AccountDeletionUtils.trackButtonClick(clickTracker, ButtonName.TOGGLE_DESCRIPTION)
            }
            // Passes NONE so that the view model, not this block, clears the section.
            viewModel.showExpandableSection(ExpandableSection.Type.NONE)
        }
    }
}
