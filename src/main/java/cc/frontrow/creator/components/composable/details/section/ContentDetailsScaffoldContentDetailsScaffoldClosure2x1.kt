package cc.frontrow.creator.components.composable.details.section

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

// Drops the expandable section's list state once that section is no longer drawn
internal class ContentDetailsScaffoldContentDetailsScaffoldClosure2x1(
  private val visibility: ContentDetailsScaffoldVisibility,
  private val expandableSectionListState: MutableState<LazyListState?>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // If the section is still drawn, the saved list state is kept.
    if (!visibility.drawExpandableSection) {
      expandableSectionListState.value = null
    }
  }
}
