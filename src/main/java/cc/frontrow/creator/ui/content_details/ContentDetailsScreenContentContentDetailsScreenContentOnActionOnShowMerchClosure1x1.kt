/*
 * Handles the show-merch action by logging the shop screen event and then asking the view model to
 * expand the MERCH section, tracking always coming first.
 */
package cc.frontrow.creator.ui.content_details

import cc.frontrow.creator.data.rudder.events.ContentPlaybackShopScreenEvent
import cc.frontrow.creator.ui.content_details.common.ExpandableSection

internal class ContentDetailsScreenContentContentDetailsScreenContentOnActionOnShowMerchClosure1x1(
    private val viewModel: ContentDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.track(event = ContentPlaybackShopScreenEvent)
        viewModel.setExpandedSection(type = ExpandableSection.Type.MERCH)
    }
}
