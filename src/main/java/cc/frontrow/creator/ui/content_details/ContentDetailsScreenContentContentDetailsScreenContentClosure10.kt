/*
 * Moves the expandable section to an anchor chosen from the expanded-section state, then updates
 * the view model's collapsed flag. It runs as a suspend block, so isCollapsed is written only
 * after animateTo returns.
 */
package cc.frontrow.creator.ui.content_details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import cc.frontrow.creator.ui.content_details.common.ExpandedSection
import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import cc.frontrow.creator.ui_components.composable.content_details.common.SwipeAnchor
import kotlinx.coroutines.CoroutineScope

internal class ContentDetailsScreenContentContentDetailsScreenContentClosure10(
    private val expandableSectionState: ExpandableSectionState,
    private val viewModel: AbstractDetailsViewModel,
    private val expandedSection: State<ExpandedSection?>,
    private val defaultSectionScrolled: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any non-null expanded section, whatever its kind, gives PartialExpanded; null gives
        // Collapsed.
        if (expandedSection.value != null) {
            expandableSectionState.animateTo(SwipeAnchor.PartialExpanded)
        } else {
            expandableSectionState.animateTo(SwipeAnchor.Collapsed)
        }

        // True only when no section is expanded and the default section has not been scrolled. For
        // example, a null section with defaultSectionScrolled true still leaves isCollapsed false.
        viewModel.isCollapsed.value = expandedSection.value == null && !defaultSectionScrolled.value
    }
}
