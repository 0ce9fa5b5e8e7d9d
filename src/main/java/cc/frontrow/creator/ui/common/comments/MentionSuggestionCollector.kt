/*
 * Turns each pair of reply-mode flag and text field value into a list of mention suggestions and
 * passes it downstream, emitting exactly one list per pair.
 */
package cc.frontrow.creator.ui.common.comments

import androidx.compose.ui.text.input.TextFieldValue

import cc.frontrow.creator.data.model.comment.SuggestedUserMention

import kotlinx.coroutines.flow.FlowCollector

class MentionSuggestionCollector(
    private val collector: FlowCollector<List<SuggestedUserMention>>,
    private val controller: CommentsController
) : FlowCollector<Pair<Boolean, TextFieldValue>> {
    override suspend fun emit(value: Pair<Boolean, TextFieldValue>) {
        val (replyMode, textFieldValue) = value
        val suggestions = when {
            // Both reply mode and a blank keyword yield an empty list, so every pair still
            // produces an emission.
            replyMode -> emptyList()
            else -> {
                val keyword = MentionUtils.currentMentionText(textFieldValue)
                if (keyword.isBlank()) emptyList() else {
                    // Asks the repository for at most 15 suggestions matching the keyword; this
                    // call suspends, and any exception it throws reaches the flow's collector.
                    controller.commentsRepository.suggestMentions(
                        keyword = keyword,
                        limit = 15
                    )
                }
            }
        }
        collector.emit(suggestions)
    }
}
