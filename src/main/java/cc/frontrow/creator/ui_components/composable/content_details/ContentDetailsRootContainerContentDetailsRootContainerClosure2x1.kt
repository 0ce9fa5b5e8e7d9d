/*
 * Suspend block that watches endOfPlayerState as a snapshot flow and hands each settled, changed
 * value to a BottomSheetOption built from the section state and the watched state.
 */
package cc.frontrow.creator.ui_components.composable.content_details

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ContentDetailsRootContainerContentDetailsRootContainerClosure2x1(
  private val endOfPlayerState: MutableIntState,
  private val state: ExpandableSectionState,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // snapshotFlow never completes, so collect suspends until the calling scope is cancelled.
    snapshotFlow { endOfPlayerState.value }
      .debounce(100)
      .distinctUntilChanged()
      .collect(BottomSheetOption(state, endOfPlayerState))
  }
}
