/*
 * Decides, inside a coroutine, which focus and soft-keyboard interactions to emit on the editor's
 * interaction source, so that collectors of that source can react to them.
 */
package cc.frontrow.creator.ui.player.components.comments

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

import cc.frontrow.creator.ui_components.compose_util.interaction.SoftKeyboardInteraction

import kotlinx.coroutines.CoroutineScope

internal class CommentTextFieldEditorInteractionSourceLogicClosure1x1(
    private val editorInteractionSource: MutableInteractionSource,
    private val textFieldFocus: FocusInteraction.Focus,
    private val editing: Boolean,
    private val showKeyboardOnStartState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    // The first run may request the keyboard once; afterwards focus follows the editing flag.
    override suspend fun invoke(scope: CoroutineScope) {
        if (showKeyboardOnStartState.value) {
            // The flag is cleared before the emits, so any later run skips this branch and takes
            // the editing check instead.
            showKeyboardOnStartState.value = false
            editorInteractionSource.emit(textFieldFocus)
            editorInteractionSource.emit(SoftKeyboardInteraction.ShowKeyboard)
        } else if (editing) {
            editorInteractionSource.emit(textFieldFocus)
        } else {
            // Unfocus wraps the same Focus instance emitted earlier, which lets collectors pair
            // the two interactions.
            editorInteractionSource.emit(FocusInteraction.Unfocus(textFieldFocus))
            editorInteractionSource.emit(SoftKeyboardInteraction.HideKeyboard)
        }
    }
}
