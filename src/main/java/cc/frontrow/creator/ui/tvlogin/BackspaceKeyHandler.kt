/*
 * Handles key events for one box in a row of single-character code inputs. Backspace moves focus
 * to the previous box, and clears that box first when this box's [code] is empty. Any other key is
 * left unhandled.
 */
package cc.frontrow.creator.ui.tvlogin

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class BackspaceKeyHandler(
    val focusRequesters: ArrayList<FocusRequester>,
    val index: Int,
    val code: String,
    val onCodeChange: (Int, String) -> Unit
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        return if (keyEvent.key == Key.Backspace) {
            // The first box has no previous box, and key-up events are ignored, so one press acts
            // only once.
            if (index > 0 && keyEvent.type == KeyEventType.KeyDown) {
                if (code.isEmpty()) {
                    onCodeChange(index - 1, "")
                }
                focusRequesters[index - 1].requestFocus()
            }
            // Every Backspace event returns true, including key-up and index 0, so no other
            // handler receives it.
            true
        } else {
            false
        }
    }
}
