/*
 * Shows the video screen's player area. If the content is locked, a locked-content view is wrapped
 * in swipe-down-to-dismiss. Otherwise a movable video player is created once, kept across
 * recompositions, and fed fresh values on each pass. In portrait only, a divider and the caller's
 * content follow below the player.
 */
package cc.frontrow.creator.ui.player.components.content.video

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.domain.use_cases.track_events.ScreenEvent
import cc.frontrow.creator.media.entities.PlayerDataState
import cc.frontrow.creator.media.entities.PlayerType
import cc.frontrow.creator.ui.player.components.content.LockedContentState
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent
import cc.frontrow.creator.ui.utils.ResizableImageUrlProvider
import cc.frontrow.creator.ui_components.compose_util.SwipeDownToDismissPlayerComposable
import cc.frontrow.creator.ui_components.composable.playerModifierWithLandscape
import cc.frontrow.creator.ui_components.theme.neutral600

/**
 * Callbacks default to no-ops, so a caller passes only the ones it handles. The up-next values,
 * player data, type and orientation are plain parameters because they reach the movable player as
 * pairs.
 */
@Composable
internal fun VideoPlayerWithState(

    //view state
    playerScreenContent: PlayerScreenContent,

    playerType: PlayerType,
    onNavUp: () -> Unit = {},
    trackScreenStartEvent: (ScreenEvent) -> Unit = {},
    playerData: PlayerDataState,
    onAudioFormatSelected: (String) -> Unit = {},
    onResolutionChanged: (String) -> Unit = {},
    onPlaybackSpeedChanged: (Float) -> Unit = {},
    isLandscape: Boolean,
    upNext: PlayerScreenContent.Recommendation?,
    channelUsesDonations: Boolean,
    onRecommendedVideoClicked: () -> Unit = {},
    onLearnMoreClick: () -> Unit = {},
    content: @Composable () -> Unit = {},
    onCaptionSelected: (String) -> Unit = {},
    shouldStartUpNext: Boolean
) {

    //the movable content is created once and remembered, so the player keeps
    //its state across recompositions; the changing values are passed in as pairs
    //or read through the updated states below
    val latestPlayerScreenContent by rememberUpdatedState(playerScreenContent)
    // Each callback is wrapped with rememberUpdatedState. The remembered player lambda below
    // captures these delegates once, and reading them through the delegates gives it the latest
    // callback instead of the one from the first composition.
    val latestOnNavUp by rememberUpdatedState(onNavUp)
    val latestTrackScreenStartEvent by rememberUpdatedState(trackScreenStartEvent)
    val latestOnResolutionChanged by rememberUpdatedState(onResolutionChanged)
    val latestOnAudioFormatSelected by rememberUpdatedState(onAudioFormatSelected)
    val latestOnPlaybackSpeedChanged by rememberUpdatedState(onPlaybackSpeedChanged)
    val latestOnRecommendedVideoClicked by rememberUpdatedState(onRecommendedVideoClicked)
    val latestOnCaptionSelected by rememberUpdatedState(onCaptionSelected)
    // remember has no keys, so this movable content is built once for the lifetime of the call
    // site. Its internal player state survives recompositions as long as it keeps being invoked.
    val videoPlayerLambda = remember {
        movableContentOf<
            //view stuff
            Pair<Boolean, Modifier>,

            //data stuff
            Pair<PlayerDataState, PlayerType>,

            //up next
            Pair<PlayerScreenContent.Recommendation?, Boolean>
            > { liftedStates, viewStuff, upNextData ->

            val (playerDataState, playerType) = viewStuff
            // The second pair, named viewStuff, actually carries the player data and type. The
            // first pair, liftedStates, carries the playlist-expanded flag and the modifier. The
            // recommendation here may be null.
            val(recommendation, shouldStartUpNext) = upNextData

            VideoPlayerComposable(
                modifier = liftedStates.second,
                playerType = playerType,
                onBackPressed = latestOnNavUp,
                remember(latestTrackScreenStartEvent) {
                    // Keyed on the tracking callback, so this wrapper object is rebuilt only when
                    // that callback changes. It is passed by position rather than by name.
                    VideoPlayerWithStateVideoPlayerWithStateVideoContentClosure1x1x1x1(latestTrackScreenStartEvent)
                },
                isCastingAvailable = playerDataState.isCastingAvailable,
                castingState = playerDataState.castingState,
                thumbnailUrl = latestPlayerScreenContent.thumbnailUrl,
                isPlaylistExpanded = liftedStates.first,
                playerData = playerDataState,
                title = latestPlayerScreenContent.title,
                remember(latestTrackScreenStartEvent) {
                    // Same keying as the earlier wrapper: it is rebuilt only when the tracking
                    // callback changes. It is also passed by position.
                    VideoPlayerWithStateVideoPlayerWithStateVideoContentClosure1x1x2x1(latestTrackScreenStartEvent)
                },
                onResolutionChanged = latestOnResolutionChanged,
                onAudioFormatSelected = latestOnAudioFormatSelected,
                onPlaybackSpeedChanged = latestOnPlaybackSpeedChanged,
                recommendedVideo = recommendation,
                onRecommendedVideoClicked = latestOnRecommendedVideoClicked,
                onCaptionSelected = latestOnCaptionSelected,
                shouldStartUpNext = shouldStartUpNext
            )
        }
    }

    // Built once per composition and used by both branches, so the locked view and the player get
    // the same landscape-aware layout.
    val videoModifier =
        Modifier.playerModifierWithLandscape(isLandscape = isLandscape)

    // When locked, the player lambda is not invoked, so the movable player is not part of this
    // composition.
    if (playerScreenContent.isContentLocked) {
        SwipeDownToDismissPlayerComposable(onNavUp) {

            // The locked view reads playerScreenContent directly rather than the updated states,
            // because this branch recomposes normally. The thumbnail goes through the screen-width
            // provider before display.
            LockedContentState(
                    playerModifier = videoModifier,
                    title = playerScreenContent.title,
                    onBackPressed = onNavUp,
                    requiredSubscriptionText = playerScreenContent.requiredSubscriptionName,
                    thumbnailUrl = ResizableImageUrlProvider.screenWidth(
                            playerScreenContent.thumbnailUrl,
                    ).orEmpty(),
                channelUsesDonations = channelUsesDonations,
                    onLearnMoreClick = onLearnMoreClick,
                )
        }


    } else {
     // The pairs are rebuilt on each composition, so new values flow into the remembered player
     // while its state is kept. Their order must match the three generic pair types declared
     // above.
     videoPlayerLambda(
            isLandscape to videoModifier,
            playerData to playerType,
            upNext to shouldStartUpNext
        )
    }

    // In landscape only the player or locked view is drawn. In portrait a 1 dp divider and the
    // caller's content are placed below it.
    if (!isLandscape) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.neutral600
        )
        content()
    }
}
