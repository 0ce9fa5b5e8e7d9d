/*
 * Turns a stream of interaction events into actions on one Android EditText: focus events request
 * or clear the view's focus, and soft keyboard events show or hide the input method through the
 * system InputMethodManager.
 */
package cc.frontrow.creator.ui_components.composable.markdown

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import cc.frontrow.creator.ui_components.compose_util.interaction.SoftKeyboardInteraction
import kotlinx.coroutines.flow.FlowCollector

internal class MarkdownEditorCreateEditorClosure1x3x1(
    private val text: EditText,
    private val context: Context
) : FlowCollector<Interaction> {
    override suspend fun emit(interaction: Interaction) {
        // Any other Interaction type matches no branch and is ignored; a keyboard request does
        // nothing when getSystemService returns null, and both keyboard calls pass 0 as flags.
        when (interaction) {
            is FocusInteraction.Focus -> text.requestFocus()
            is FocusInteraction.Unfocus -> text.clearFocus()
            is SoftKeyboardInteraction.ShowKeyboard ->
                context.getSystemService(InputMethodManager::class.java)?.showSoftInput(
                    text,
                    0
                )
            is SoftKeyboardInteraction.HideKeyboard ->
                context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(
                    text.windowToken,
                    0
                )
        }
    }
}
