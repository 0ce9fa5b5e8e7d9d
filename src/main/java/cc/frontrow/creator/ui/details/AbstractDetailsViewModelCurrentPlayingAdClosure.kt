/*
 * Builds the display model for the ad now playing, or returns null when playback is not in an ad,
 * the ad id matches none of the content's ads, or no real player is attached. Otherwise it copies
 * the matched ad's fields and adds a label taken from string resources.
 */
package cc.frontrow.creator.ui.details

import content.ContentInfoUiItem
import mapper.AdItemViewMapper
import media.PlaceholderPlayer
import player.PlaybackProgress
import uimodel.AdItemUiItem

internal class AdItemLabelFormats private constructor()

internal class AbstractDetailsViewModelCurrentPlayingAdClosure(
    private val viewModel: AbstractDetailsViewModel,
    private val adItemViewMapper: AdItemViewMapper
) : suspend (ContentInfoUiItem, PlaybackProgress) -> AdItemUiItem? {

    override suspend fun invoke(videos: ContentInfoUiItem, playback: PlaybackProgress): AdItemUiItem? {
        val progress = playback.currentAd ?: return null

        val ad = videos.ads.find { it.id == progress.adId } ?: return null

        val player = viewModel.playerHolder.getPlayer()
        // A placeholder player counts as having no player, so no ad item is built until a real
        // player is in place.
        if (player == null || player is PlaceholderPlayer) return null

        val context = adItemViewMapper.context
        var label = context.getString(2131951675)
        val count = progress.adCount
        // With adCount 3 and adPosition 2, the format string receives 2 and then 3; a count of 1
        // or less keeps the plain label.
        if (count > 1) {
            // Multi-ad breaks show the position within the break
            label = String.format(context.getString(2131951676), progress.adPosition, count)
        }

        return AdItemUiItem(
            ad.startPositionMs,
            ad.durationMs,
            ad.title,
            ad.description,
            ad.imageUrl,
            ad.clickThroughUrl,
            ad.advertiserName,
            label,
            ad.skipOffset
        )
    }
}
