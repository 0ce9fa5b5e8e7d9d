package cc.frontrow.creator.ui.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.player2.Player
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.model.subscription.SubscriptionTier
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import content.MediaContentItem
import mediaitem.MediaItemFactory

/**
 * Channel details for the join and sign-in prompts, with the channel's welcome video in the player.
 */
class MediaPlayerViewModel(
    channelRepository: ChannelRepository,
    userProfileRepository: UserProfileRepository,
    private val player: Player,
) : ViewModel(), Player by player {
    val bannerUrl: String?
    val channelName: String
    val avatarUrl: String?
    val channelHandle: String
    val channelDescription: String
    val channelId: String
    val currentUserTier: SubscriptionTier?

    init {
        // Each field reads the channel's current value once; later channel updates are not
        // reflected here.
        val channel = channelRepository.getChannel().value
        channelId = channelRepository.channelId
        bannerUrl = channel.welcomeVideo?.url
        channelName = channel.displayName ?: channel.username
        avatarUrl = channel.welcomeVideo?.thumbnailUrl
        channelHandle = channel.username
        channelDescription = channel.description.orEmpty()
        // Null when there is no signed-in user.
        currentUserTier = userProfileRepository.userProfile.value?.subscriptionTier
        // The callback, prepare and ready-callback steps run in this order before the video is
        // loaded.
        addCallback(viewModelScope)
        prepare()
        channel.welcomeVideo?.let { video ->
            val url = video.url ?: return@let
            setOnReadyCallback { MediaContentItem(url, video.id, ContentType.VIDEO) }
            // The item carries the channel name as its title.
            seekTo(null, false, MediaItemFactory {
                MediaItem.Builder()
                    .setUri(it)
                    .setMediaMetadata(MediaMetadata.Builder().setTitle(channelName).build())
                    .build()
            }, 1)
        }
    }
}
