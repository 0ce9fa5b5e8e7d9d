/*
 * A suspend block that copies the section state's current anchor into lastAnchor each time it
 * runs.
 */
package cc.frontrow.creator.components.composable.details.section

import androidx.compose.runtime.MutableState

import cc.frontrow.creator.components.composable.details.common.SwipeAnchor
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState

import kotlinx.coroutines.CoroutineScope

internal class ContentDetailsSectionContainerContentDetailSectionContainerClosure1x1(
  private val state: SwipeableSectionState,
  private val lastAnchor: MutableState<SwipeAnchor?>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // This overwrites any earlier value, so lastAnchor holds the anchor seen at the latest run,
    // not a history.
    lastAnchor.value = state.currentAnchor
  }
}
