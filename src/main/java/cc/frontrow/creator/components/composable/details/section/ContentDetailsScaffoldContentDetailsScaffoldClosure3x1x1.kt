/*
 * A suspend block that moves at most one section per run. If the default section is collapsed, it
 * animates that section to Expanded. Otherwise, if the expandable section is visible, it animates
 * that section to Collapsed. When neither holds, it does nothing.
 */
package cc.frontrow.creator.components.composable.details.section

import cc.frontrow.creator.components.composable.details.common.SwipeAnchor
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState

import kotlinx.coroutines.CoroutineScope

internal class ContentDetailsScaffoldContentDetailsScaffoldClosure3x1x1(
  private val isDefaultSectionCollapsed: Boolean,
  private val defaultSectionState: SwipeableSectionState,
  private val isExpandableSectionVisible: Boolean,
  private val expandableSectionState: SwipeableSectionState
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (isDefaultSectionCollapsed) {
      defaultSectionState.animateTo(SwipeAnchor.Expanded)
    } else if (isExpandableSectionVisible) {
      expandableSectionState.animateTo(SwipeAnchor.Collapsed)
    }
  }
}
