/*
 * Lazily builds a MediaSource from an Ably livestream state message, using the message url
 * converted with toUrl, the content item's items, the view model's content id and the fixed
 * LIVESTREAM type.
 */
package cc.frontrow.creator.ui.content_details.livestream

import cc.frontrow.creator.data.ably.entities.AblyMessageData
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.util.toUrl
import content.LivestreamContentItem
import media.MediaSource

internal class LivestreamDetailsViewModelUpdateLivestreamStateClosure2(
    private val livestreamState: AblyMessageData.AblyLivestreamState,
    private val viewModel: LivestreamDetailsViewModel,
    private val contentItem: LivestreamContentItem
) : () -> MediaSource {
    override fun invoke(): MediaSource {
        // Each call creates a new MediaSource and reads contentId from the view model at that
        // moment.
        return MediaSource(
            livestreamState.url.toUrl(),
            contentItem.items,
            viewModel.contentId,
            ContentType.LIVESTREAM
        )
    }
}
