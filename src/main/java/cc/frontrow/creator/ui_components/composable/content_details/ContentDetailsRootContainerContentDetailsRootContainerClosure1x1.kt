/*
 * Suspend block that copies the section's current anchor into lastAnchor, a shared state that
 * other code can read after a drag settles.
 */
package cc.frontrow.creator.ui_components.composable.content_details

import androidx.compose.runtime.MutableState
import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import cc.frontrow.creator.ui_components.composable.content_details.common.SwipeAnchor
import kotlinx.coroutines.CoroutineScope

internal class ContentDetailsRootContainerContentDetailsRootContainerClosure1x1(
  private val state: ExpandableSectionState,
  private val lastAnchor: MutableState<SwipeAnchor>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // This is a snapshot-state write, so composables that read lastAnchor recompose with the new
    // SwipeAnchor.
    lastAnchor.value = state.anchorValue()
  }
}
