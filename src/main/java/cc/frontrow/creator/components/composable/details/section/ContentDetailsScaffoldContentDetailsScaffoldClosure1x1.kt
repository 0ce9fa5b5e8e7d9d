/*
 * A suspend block that jumps the default section's list to item 0 at offset 0, without animation,
 * and ignores its scope.
 */
package cc.frontrow.creator.components.composable.details.section

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

internal class ContentDetailsScaffoldContentDetailsScaffoldClosure1x1(
  private val defaultSectionListState: LazyListState
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    defaultSectionListState.scrollToItem(0, 0)
  }
}
