/*
 * Click handler that hides the language picker by setting its shared flag to false.
 */
package cc.frontrow.creator.ui

import androidx.compose.runtime.MutableState

internal class MainComposableMainComposableClosure12x2x2x1(
    private val showLanguagePickerDelegate: MutableState<Boolean>
) : (() -> Unit) {
    override fun invoke() {
        showLanguagePickerDelegate.value = false
    }
}
