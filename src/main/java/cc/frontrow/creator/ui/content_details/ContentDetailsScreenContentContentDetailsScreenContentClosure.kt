/*
 * Supplies a ContentDetailsEvent handler that ignores every event it receives, for callers that
 * need a function value but no reaction.
 */
package cc.frontrow.creator.ui.content_details

import events.ContentDetailsEvent

internal object ContentDetailsScreenContentContentDetailsScreenContentClosure : (ContentDetailsEvent) -> Unit {
    override fun invoke(it: ContentDetailsEvent) {
        // NO-OP.
    }
}
