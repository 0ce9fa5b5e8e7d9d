/*
 * Ties one tag's enter and exit transition to the view model's tag list. It starts the enter
 * animation if the tag is not yet shown, then watches the current and target states as a pair.
 * While the tag enters, the input view is hidden, and it returns once the tag is fully shown. Once
 * the tag has fully exited, the tag and its tagState entry at the same index are removed together.
 */
package cc.frontrow.creator.ui.admin.tag

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal class AddTagScreenAddTagScreenClosure6x4x2x1x1x1(
    private val tagState: MutableTransitionState<Boolean>,
    private val viewModel: AddTagViewModel,
    private val tag: String,
    private val showInputView: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!tagState.currentState) tagState.targetState = true

        snapshotFlow { tagState.currentState to tagState.targetState }
            .collectLatest { (current, target) ->
                when {
                    !current && target -> showInputView.value = false
                    current && target -> showInputView.value = true
                    // The tag has fully disappeared: drop it from the state.
                    !current && !target -> {
                        viewModel.tagsStateFlow.update { current ->
                            val tags = current.tags
                            val index = tags.indexOf(tag)
                            // indexOf gives -1 when the tag is already gone, so a repeated exit
                            // leaves the state unchanged. With duplicates, only the first match is
                            // removed.
                            if (index !in tags.indices) current else
                                current.copy(
                                    tags = tags.toMutableList().apply { removeAt(index) },
                                    tagState = current.tagState.toMutableList().apply { removeAt(index) },
                                )
                        }
                    }
                }
            }
    }
}
