/*
 * Handles the show-comments action by logging the comments screen event and then asking the view
 * model to expand the COMMENTS section, in that order.
 */
package cc.frontrow.creator.ui.content_details

import cc.frontrow.creator.data.rudder.events.ContentPlaybackCommentsScreenEvent
import cc.frontrow.creator.ui.content_details.common.ExpandableSection

internal class ContentDetailsScreenContentContentDetailsScreenContentOnActionOnShowCommentsClosure1x1(
    private val viewModel: ContentDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.track(event = ContentPlaybackCommentsScreenEvent)
        viewModel.setExpandedSection(type = ExpandableSection.Type.COMMENTS)
    }
}
