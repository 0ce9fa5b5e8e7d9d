/*
 * Runs as a coroutine that either loads a received code into the input boxes or prepares the first
 * box for typing.
 */
package cc.frontrow.creator.ui.tvlogin

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class TvLoginScreenTVLoginCodeScreenContentClosure3x1(
    private val code: String?,
    private val inputValues: SnapshotStateList<String>,
    private val focusRequesters: List<FocusRequester>,
    private val keyboardController: SoftwareKeyboardController?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new code fills the inputs; otherwise the first input gets focus and the keyboard.
        if (!code.isNullOrEmpty() && code != inputValues.joinToString("")) {
            // Clearing first removes old characters past the new code's length.
            inputValues.fill("")
            // At most 8 characters are copied. A shorter code leaves the later boxes "".
            code.take(8).forEachIndexed { index, char ->
                inputValues[index] = char.toString()
            }
        } else {
            // Cancelling the scope during this pause skips the focus and keyboard requests.
            delay(300)
            focusRequesters.first().requestFocus()
            keyboardController?.show()
        }
    }
}
