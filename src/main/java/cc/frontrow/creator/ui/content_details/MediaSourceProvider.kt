/*
 * Packages a content item's video URL and ads with the view model's content id and title into a
 * MediaSource for playback. Each invoke call builds a new MediaSource from the current values.
 */
package cc.frontrow.creator.ui.content_details

import content.ContentItem
import source.MediaSource

internal class MediaSourceProvider(
    private val contentItem: ContentItem,
    private val viewModel: AbstractDetailsViewModel,
) {

    fun invoke(): MediaSource {
        return MediaSource(
            this.contentItem.videoUrl(),
            this.contentItem.ads(),
            this.viewModel.contentId,
            this.viewModel.title,
        )
    }
}
