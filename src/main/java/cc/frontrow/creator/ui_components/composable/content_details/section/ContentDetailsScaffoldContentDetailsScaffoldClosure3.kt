/*
 * Toggles between the two sections on click: when invoked, it samples both sections' current
 * anchors, then launches one animation in the given scope that either expands the default section
 * or collapses the expandable one.
 */
package cc.frontrow.creator.ui_components.composable.content_details.section

import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import cc.frontrow.creator.ui_components.composable.content_details.common.SwipeAnchor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ContentDetailsScaffoldContentDetailsScaffoldClosure3(
    private val defaultSectionState: ExpandableSectionState,
    private val expandableSectionState: ExpandableSectionState,
    private val coroutineScope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // Both flags are read before the launch, so the choice reflects the anchors at the moment
        // of the call, not when the coroutine starts.
        val isDefaultSectionCollapsed = defaultSectionState.currentAnchor == SwipeAnchor.Collapsed
        val isExpandableSectionVisible = expandableSectionState.currentAnchor != SwipeAnchor.Collapsed
        // Expand a collapsed default section, otherwise collapse a visible expandable section.
        coroutineScope.launch {
            if (isDefaultSectionCollapsed) {
                defaultSectionState.animateTo(targetValue = SwipeAnchor.Expanded)
            } else if (isExpandableSectionVisible) {
                expandableSectionState.animateTo(targetValue = SwipeAnchor.Collapsed)
            }
        }
    }
}
