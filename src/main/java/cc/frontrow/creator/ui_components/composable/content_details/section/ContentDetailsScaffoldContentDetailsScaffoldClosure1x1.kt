package cc.frontrow.creator.ui_components.composable.content_details.section

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

// Brings the default section list back to its first item.
internal class ContentDetailsScaffoldContentDetailsScaffoldClosure1x1(
    private val defaultSectionListState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs as a suspending call in the caller's coroutine and does nothing with the passed
        // scope.
        defaultSectionListState.scrollToItem(0)
    }
}
