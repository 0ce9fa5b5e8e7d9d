package cc.frontrow.creator.ui.common.comments

import androidx.compose.ui.text.input.TextFieldValue

import kotlin.Pair

/**
 * Converts the parameters to a [Pair] of boolean & [TextFieldValue].
 */
internal class CommentsControllerSuggestedMentionsClosure :
    suspend (Boolean, TextFieldValue) -> Pair<Boolean, TextFieldValue> {
    /**
     * @param isSuggestionSelected A [Boolean] representing whether a suggestion is selected.
     * @param textFieldValue The [TextFieldValue] to be paired with the suggestion flag.
     * @return A [Pair] containing the suggestion flag & text field value.
     */
    override suspend fun invoke(
        isSuggestionSelected: Boolean,
        textFieldValue: TextFieldValue
    ) = isSuggestionSelected to textFieldValue
}
