package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

// Reports the current list state to the listener when launched.
internal class ShortDescriptionSectionShortDescriptionSectionClosure2x1(
  val onListChanged: (LazyListState) -> Unit,
  val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope argument is not used; the listener receives the same state object each run, so it
   * fires once per launch rather than on each scroll.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    onListChanged(listState)
  }
}
