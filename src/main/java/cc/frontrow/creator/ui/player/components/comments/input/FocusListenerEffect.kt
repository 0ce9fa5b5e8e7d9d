/*
 * Acts as a disposable-effect body that syncs the comment editor's focus with the editing flag. It
 * launches a coroutine that emits focus or unfocus interactions to the interaction source, and at
 * the same time adds or removes the window-focus listener on the view. The returned result removes
 * the listener on dispose, so a listener added while editing does not outlive the effect.
 */
package cc.frontrow.creator.ui.player.components.comments.input

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import focus.Focused
import focus.Unfocused
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FocusListenerEffect(
        val scope: CoroutineScope,
        val editing: Boolean,
        val view: View,
        val focusListener: ViewTreeObserver.OnWindowFocusChangeListener,
        val editorInteractionSource: MutableInteractionSource,
        val textFieldFocus: FocusInteraction.Focus,
        val showKeyboardOnStartState: MutableState<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(effectScope: DisposableEffectScope) : DisposableEffectResult {

        scope.launch {

            with(showKeyboardOnStartState) {

                when (value) {

                    true -> {
                        // The flag is cleared before emitting, so the forced focus happens only
                        // once per true value.
                        value = false
                        editorInteractionSource.emit(textFieldFocus)
                        editorInteractionSource.emit(Focused)
                    }

                    false -> when {
                        editing -> editorInteractionSource.emit(textFieldFocus)
                        else -> {
                            // Unfocus wraps the same Focus instance that was emitted earlier, so
                            // the source can pair the two and end that focus.
                            editorInteractionSource.emit(FocusInteraction.Unfocus(textFieldFocus))
                            editorInteractionSource.emit(Unfocused)
                        }
                    }
                }
            }
        }

        with(view) {
            when (editing) {
                // Runs synchronously, before the launched coroutine is guaranteed to have emitted
                // anything.
                true -> viewTreeObserver.addOnWindowFocusChangeListener (focusListener)
                else -> viewTreeObserver.removeOnWindowFocusChangeListener(focusListener)
            }
        }

        // Removal runs on dispose whether or not the listener was added.
        return effectScope.onDispose {
            view.viewTreeObserver.removeOnWindowFocusChangeListener(focusListener)
        }
    }
}
