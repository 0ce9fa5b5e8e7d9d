package cc.frontrow.creator.ui.common.comments

import cc.frontrow.creator.data.model.comment.SuggestedUserMention

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

/**
 * Handles errors related to mentions by logging them.
 */
internal class CommentsControllerSuggestedMentionsClosure4 :
    suspend (FlowCollector<List<SuggestedUserMention>>, Throwable) -> Unit {
    /**
     * @param collector The collector of the suggested mentions.
     * @param throwable The [Throwable] to be logged.
     */
    override suspend fun invoke(
        collector: FlowCollector<List<SuggestedUserMention>>,
        throwable: Throwable
    ) {
        // The error is only logged and nothing is emitted, so the flow completes without a
        // replacement list after a failure.
        Timber.e(throwable)
    }
}
