/*
 * A Flow of mention suggestions: collecting it collects the source flow of reply-mode flags and
 * text values and passes each pair to a MentionSuggestionCollector, which emits one list per pair.
 */
package cc.frontrow.creator.ui.common.comments

import androidx.compose.ui.text.input.TextFieldValue

import cc.frontrow.creator.data.model.comment.SuggestedUserMention

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommentsControllerSpecialInlinedMapClosure(
    private val flow: Flow<Pair<Boolean, TextFieldValue>>,
    private val controller: CommentsController
) : Flow<List<SuggestedUserMention>>  {
    override suspend fun collect(collector: FlowCollector<List<SuggestedUserMention>>) {
        flow.collect(MentionSuggestionCollector(collector, controller))
    }
}
