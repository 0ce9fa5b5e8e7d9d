package cc.frontrow.creator.ui_components.composable.content_details.section

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

// Drops the remembered expandable section list state while the content is not visible.
internal class ContentDetailsScaffoldContentDetailsScaffoldClosure2x1(
    private val visibility: ContentVisibility,
    private val expandableSectionListState: MutableState<LazyListState?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A visible state keeps the stored list state; nothing here sets it back once it has been
        // cleared.
        if (!visibility.isVisible) expandableSectionListState.value = null
    }
}
