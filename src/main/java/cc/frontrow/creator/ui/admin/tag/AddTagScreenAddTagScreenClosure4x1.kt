/*
 * Collects the view model's submit events until cancelled, handing each to a TagScrollCollector
 * built around the given scroll state.
 */
package cc.frontrow.creator.ui.admin.tag

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

internal class AddTagScreenAddTagScreenClosure4x1(
    private val viewModel: AddTagViewModel,
    private val scrollState: ScrollState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitEventFlow.collect(TagScrollCollector(scrollState))
    }
}
