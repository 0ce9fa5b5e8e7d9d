package cc.frontrow.creator.ui.authentication.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.flow.FlowCollector

// Once the window gains focus, marks the keyboard as shown and requests focus.
internal class AuthContentWrapperComposableAuthContentWrapperComposableClosure6x1x2(
    private val focusRequester: FocusRequester,
    private val keyboardShown: MutableState<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False is ignored, so losing focus never resets keyboardShown or clears focus. Repeated
        // true values request focus again.
        if (value) {
            // The flag is set before focus is requested, so it is already true when focus moves.
            keyboardShown.value = true
            focusRequester.requestFocus()
        }
    }
}
