/*
 * Suspending block that moves the swipeable section to match the expanded item. It goes partly
 * expanded when an item is held and collapsed when none is, then records in the view model whether
 * the details view sits on top.
 */
package cc.frontrow.creator.ui.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import cc.frontrow.creator.components.composable.details.common.SwipeAnchor
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState
import cc.frontrow.creator.ui.details.common.ItemHolder
import kotlinx.coroutines.CoroutineScope

internal class ContentDetailsScreenContentContentDetailsScreenContentClosure10x1(
    private val expandableSectionState: SwipeableSectionState,
    private val viewModel: AbstractDetailsViewModel,
    private val expandedSection: State<ItemHolder?>,
    private val defaultSectionScrolled: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (expandedSection.value != null) {
            expandableSectionState.animateTo(SwipeAnchor.PartialExpanded)
        } else {
            expandableSectionState.animateTo(SwipeAnchor.Collapsed)
        }

        // This assignment runs only after animateTo returns. It is true when an item is expanded
        // or the default section is scrolled, so only a null item with no scroll gives false.
        viewModel.detailsViewOnTop =
            !(expandedSection.value == null && !defaultSectionScrolled.value)
    }
}
