/*
 * Picks a debounce delay in milliseconds from the suggestion-selected flag and the current text.
 */
package cc.frontrow.creator.ui.common.comments

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Returns the debounce delay for the mention suggestions input.
 */
internal object CommentsControllerSuggestedMentionsClosure2 : (Pair<Boolean, TextFieldValue>) -> Long {
    override operator fun invoke(pair: Pair<Boolean, TextFieldValue>): Long {
        val (selected, textField) = pair

        // For example, unselected "@an" waits 500, while a selected suggestion or blank text gives
        // 0.
        return if (!selected && textField.text.isNotBlank()) {
            500L
        } else {
            0L
        }
    }
}
