package cc.frontrow.creator.ui.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callbacks.ViewModelCallback
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import managers.MediaPlayerManager
import sharing.ShareLink
import app.subscription2.SubscriptionTier
import java.net.URL

class MediaPlayerViewModel(
    channelRepository: ChannelRepository,
    userProfileRepository: UserProfileRepositoryImpl,
    private val mediaPlayerManager: MediaPlayerManager,
) : ViewModel(), MediaPlayerManager by mediaPlayerManager {
    val bannerUrl: URL?
    val channelName: String
    val avatarUrl: URL?
    val channelTheme: Any?
    val channelHandle: String
    val channelDescription: String
    val channelId: String
    val currentUserEmail: SubscriptionTier?

    init {
        // Each field reads the channel's current value once; later channel updates are not
        // reflected here.
        channelId = channelRepository.getChannel().value.id
        bannerUrl = channelRepository.getChannel().value.welcomeVideo
        channelName = channelRepository.getChannel().value.name
        avatarUrl = channelRepository.getChannel().value.welcomeVideoThumbnail
        channelTheme = channelRepository.getChannel().value.theme
        channelHandle = channelRepository.getChannel().value.title
        channelDescription = channelRepository.getChannel().value.description
        // Null when the membership error flow holds no value.
        currentUserEmail = userProfileRepository.membershipErrorFlow.value?.subscriptionTier
        // The callback, prepare and ready-callback steps run in this order before controls are
        // bound.
        addCallback(viewModelScope)
        prepare()
        setOnReadyCallback(ViewModelCallback(this, 14))
        // Controls are bound with channelName, so it must be assigned before this call.
        bindPlayerControls(
            initialDiscoverable = false,
            mediaItemFactory = ShareLink(channelName, 6, false),
        )
    }
}
