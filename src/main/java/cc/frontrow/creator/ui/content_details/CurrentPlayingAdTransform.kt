/*
 * Builds the AdItem shown for the ad now playing by matching the playback's current ad id against
 * the content item's ads, then picking a sponsor label from string resources. It returns null when
 * there is no current ad, no ad matches, the player has no media, or that media is ExcludedMedia.
 */
package cc.frontrow.creator.ui.content_details

import cc.frontrow.creator.R
import cc.frontrow.creator.ui.player.entities.AdItem
import content.ContentItem
import mapper.AdItemViewMapper
import media.ExcludedMedia
import playback.PlayerDataState

internal class CurrentPlayingAdTransform(
    private val viewModel: AbstractDetailsViewModel,
    private val adItemViewMapper: AdItemViewMapper,
) {

    suspend operator fun invoke(contentItem: ContentItem, playerData: PlayerDataState): AdItem? {
        val currentPlayback = playerData.currentAd ?: return null

        val playbackSection = contentItem.ads().firstOrNull {
            it.id == currentPlayback.adId
        } ?: return null

        val currentAd = viewModel.player.currentMedia() ?: return null

        if (currentAd is ExcludedMedia) {
            return null
        }

        val context = adItemViewMapper.context
        var adSponsorText = context.getString(R.string.ads_promo_time_label)
        val adCount = currentPlayback.adCount
        // With adCount 3 and adIndex 2, the counter label is formatted with 2 then 3; a count of 1
        // or less keeps the plain label.
        if (adCount > 1) {
            adSponsorText = context.getString(R.string.ads_promo_time_label_with_ads_counter).format(currentPlayback.adIndex, adCount)
        }

        return AdItem(
            playbackSection.startPosition,
            playbackSection.endPosition,
            playbackSection.title,
            playbackSection.description,
            playbackSection.imageUrl,
            playbackSection.actionUrl,
            playbackSection.actionLabel,
            adSponsorText,
            playbackSection.duration,
        )
    }
}
