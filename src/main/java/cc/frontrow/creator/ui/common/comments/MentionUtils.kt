package cc.frontrow.creator.ui.common.comments

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import cc.frontrow.creator.data.model.comment.SuggestedUserMention
import cc.frontrow.creator.data.util.FeatureFlagUtil

/**
 * Pattern for characters that, like whitespace,
 * need no space inserted before them after a mention.
 */
private const val IGNORE_SPACE_SYMBOLS_REGEX =
    "[.,;:]"

/**
 * This constant is a space character.
 */
private const val SPACE_CHAR = ' '

/**
 * Utility functions related to the mention feature.
 */
object MentionUtils {
    /**
     * Insert a mention into the current [TextFieldValue] in place of the mention being typed.
     * @param mention [SuggestedUserMention] containing mention information.
     * @param currentComment The current [TextFieldValue].
     * @return [TextFieldValue] containing the updated value with the mention inserted.
     */
    fun insertMention(mention: SuggestedUserMention, currentComment: TextFieldValue): TextFieldValue {
        // Without an active mention at the cursor the input is returned unchanged.
        val mentionRange = currentMentionRange(currentComment) ?: return currentComment

        var selection = 0
        val stringBuilder = StringBuilder().apply {
            append(
                currentComment.text.substring(
                    0,
                    mentionRange.first
                )
            )
            // The typed fragment after the @ is replaced; the @ itself stays, since the range
            // starts one past it.
            append(mention.userName)

            val textAfterMention =
                currentComment.text.substring(
                    mentionRange.last + 1
                )

            if (insertSpaceAfterMention(textAfterMention)) {
                append(SPACE_CHAR)
            }

            // The cursor lands after the mention and any inserted space; an existing leading space
            // is stepped over too.
            selection = length
            if (textAfterMention.startsWith(SPACE_CHAR)) {
                selection += 1
            }

            append(textAfterMention)

        }

        return TextFieldValue(
            text = stringBuilder.toString(),
            selection = TextRange(index = selection)
        )
    }

    /**
     * Retrieve part of a mention in the current [TextFieldValue].
     * @param value The current [TextFieldValue].
     * @return [String] containing the part of the mention.
     */
    fun currentMentionText(value: TextFieldValue): String {
        // With mentions disabled no mention text is ever reported.
        return if (!FeatureFlagUtil("thechosen").supportMentions) {
            return ""
        } else {
            currentMentionRange(value)?.let {
                value.text.substring(it)
            } ?: ""
        }
    }

    /**
     * This function returns the selected mentions that are still used in the text.
     *
     * @param value A [TextFieldValue] containing the current text field value.
     * @param selectedMentions A [List<SuggestedUserMention>] containing the selected mentions.
     * @return A [List<SuggestedUserMention>] containing the filtered mentions.
     */
    fun filterUnusedMentions(
        value: TextFieldValue,
        selectedMentions: List<SuggestedUserMention>
    ): List<SuggestedUserMention> {
        val filteredMentionsList = mutableListOf<SuggestedUserMention>()
        // Order follows occurrence in the text, and a name used twice adds its entry twice.
        iterateMentions(value.text) { _, mention ->
            val mentionItem = selectedMentions.find { it.userName == mention }
            mentionItem?.let { filteredMentionsList.add(it) }
        }
        return filteredMentionsList
    }

    /**
     * This function iterates over the mentions in the provided [text] and executes the [handle] function.
     *
     * @param text A [String] containing the text to be iterated over.
     * @param handle A function that takes two parameters:
     * the index of the mention and the mention text.
     */
    private fun iterateMentions(text: String, handle: (Int, String) -> Unit) {
        if (text.isBlank() || !FeatureFlagUtil("thechosen").supportMentions) {
            return
        }
        // The \B before @ skips addresses like "a@b", so only an @ at a word start counts as a
        // mention.
        Regex("\\B@\\w+").findAll(text).forEachIndexed { index, matchResult ->
            val range = matchResult.range
            // The leading @ is dropped, so handlers get the bare name.
            val mention = text.substring(range.first + 1, range.last + 1)
            handle(index, mention)
        }
    }

    /**
     * This function finds the current mention text range in the provided [TextFieldValue].
     *
     * @param textFieldValue A [TextFieldValue] containing the current text field value.
     * @return A [IntRange] containing the current mention range, or `null` if no mention is found.
     */
    private fun currentMentionRange(textFieldValue: TextFieldValue): IntRange? {
        if (!FeatureFlagUtil("thechosen").supportMentions) {
            return null
        }

        if (textFieldValue.text.isBlank()) {
            return null
        }

        // Only text up to the selection end is searched, so a mention after the cursor is ignored.
        val cursorPosition = textFieldValue.selection.end
        val text = textFieldValue.text.substring(0, cursorPosition)
        return if (text.isBlank()) {
            null
        } else {
            // find the last @ symbol that is not in the middle of a word
            val matchResults = Regex("\\B@\\w+").findAll(text)
            if (matchResults.count() > 0) {
                val lastMatch = matchResults.last().range
                // The cursor must sit inside or at the end of the last match; for "hi @bo|" the
                // match spans 3..5, cursor index 5 qualifies and 4..5 is returned.
                if (lastMatch.first <= cursorPosition - 1 && cursorPosition - 1 <= lastMatch.last) {
                    IntRange(lastMatch.first + 1, lastMatch.last)
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * This function checks if a space should be inserted after the current mention.
     *
     * @param textAfterMention A [String] containing the text after the mention.
     * @return A [Boolean] indicating whether a space should be inserted.
     */
    private fun insertSpaceAfterMention(textAfterMention: String): Boolean {
        // At the end of the text a trailing space is always added.
        if (textAfterMention.isEmpty()) {
            return true
        }
        val firstChar = textAfterMention.first()
        return when {
            firstChar == SPACE_CHAR -> false
            // A following letter would otherwise merge into the name, so a space separates them.
            firstChar.isLetter() -> true
            else -> !firstChar.toString().matches(IGNORE_SPACE_SYMBOLS_REGEX.toRegex())
        }
    }
}
