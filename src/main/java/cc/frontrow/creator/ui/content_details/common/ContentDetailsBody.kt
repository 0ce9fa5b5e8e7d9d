/*
 * Lays out the screen's top: a black box, 16:9 in portrait and filling the space in landscape,
 * holding either the locked state or the player with its error snackbar, with a back button always
 * on top. Below it, an optional membership banner reports its measured height through the caller's
 * MutableIntState. The host lifecycle's latest event is kept in Compose state and passed to the
 * player. All clicks leave only through onAction; nothing here changes the view model.
 */
package cc.frontrow.creator.ui.content_details.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import cc.frontrow.creator.R
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.content_details.ContentDetailsViewModel
import cc.frontrow.creator.ui.details.DetailsInfo
import cc.frontrow.creator.ui.player.components.LocalPlayer
import cc.frontrow.creator.ui.player.components.PlaybackErrorSnackbar
import cc.frontrow.creator.ui.player.components.content.LockedContentState
import org.koin.compose.koinInject

/**
 * The details screen's top: the player (a tap shows or hides its content), or for locked content what it is locked
 * for, with its upgrade; the back button over it. A locked item's membership message shows in a banner under it
 * until closed; its height is kept in [lockedBannerHeightPx] (0 without a banner).
 */
@Composable
fun ContentDetailsBody(
    modifier: Modifier,
    viewModel: ContentDetailsViewModel,
    screenState: ScreenState<DetailsInfo>,
    isLandscape: Boolean,
    lockedBannerHeightPx: MutableIntState,
    onAction: (ContentDetailsAction) -> Unit,
) {
    val details = viewModel.details
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts at ON_CREATE and is then replaced by each event the owner dispatches, which
    // recomposes the player with it.
    var lifecycleEvent by remember { mutableStateOf(Lifecycle.Event.ON_CREATE) }
    // Keyed on the owner, so a new owner swaps the observer; onDispose removes it so it does not
    // outlive this composable.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> lifecycleEvent = event }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Locked only for a loaded state without access; while loading or on error this is null and
    // the player branch is tried.
    val locked = (screenState as? ScreenState.Success)?.value?.takeIf { !it.accessLevels.hasAccess }
    Column(modifier) {
        // For example, a 360dp wide box is 202.5dp tall in portrait.
        Box(
            Modifier
                .fillMaxWidth()
                .then(if (isLandscape) Modifier.fillMaxSize() else Modifier.aspectRatio(16f / 9f))
                .background(Color.Black)
        ) {
            if (locked != null) {
                // Missing content shows an empty title and preview. The channel's donations flag
                // is read from the injected repository when composed.
                LockedContentState(
                    title = locked.content?.title.orEmpty(),
                    onNavUp = { onAction(PlayerBackClicked) },
                    subscriptionName = locked.accessLevels.subscriptionTitle,
                    previewUrl = locked.content?.thumbnailUrl.orEmpty(),
                    channelUsesDonations = koinInject<ChannelRepository>().getChannel().value.usesDonations,
                    onLearnMoreClick = { onAction(UpgradeClicked) },
                )
            } else details.player.getPlayer()?.let { player ->
                LocalPlayer(
                    modifier = Modifier.fillMaxSize(),
                    onItemClicked = { onAction(TogglePlayerContentClicked) },
                    lifecycle = lifecycleEvent,
                    player = player,
                    isLandscape = isLandscape,
                )
                // Shown only in the player branch; with no player and no lock, the box stays black
                // with just the back button.
                PlaybackErrorSnackbar(modifier = Modifier.align(Alignment.BottomCenter), player = player)
            }
            // Declared last in the Box so it draws above both branches; statusBarsPadding keeps it
            // clear of the status bar.
            IconButton(
                onClick = { onAction(PlayerBackClicked) },
                modifier = Modifier.align(Alignment.TopStart).statusBarsPadding(),
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = stringResource(id = R.string.button_go_back),
                    tint = Color.White,
                )
            }
        }
        // Held with remember, so a dismissal lasts while this composable stays in composition and
        // is not saved across recreation.
        var bannerDismissed by remember { mutableStateOf(false) }
        val message = details.subscriptionMessage.value
        // The banner needs locked content, a non-blank message, and no dismissal.
        if (locked != null && !message.isNullOrBlank() && !bannerDismissed) {
            // The measured pixel height is written on each size change.
            LockedContentBanner(
                modifier = Modifier.fillMaxWidth().onSizeChanged { lockedBannerHeightPx.intValue = it.height },
                onActionClicked = { onAction(PlayerAccountUpgradeClicked) },
                onDismissClicked = { bannerDismissed = true },
                messageText = message,
            )
        } else {
            // Reset to zero whenever the banner is absent, so the caller never keeps a stale
            // height.
            lockedBannerHeightPx.intValue = 0
        }
    }
}
