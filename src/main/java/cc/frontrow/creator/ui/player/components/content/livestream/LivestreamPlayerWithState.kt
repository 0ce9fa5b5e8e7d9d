package cc.frontrow.creator.ui.player.components.content.livestream

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cc.frontrow.creator.data.model.livestream.LivestreamState
import cc.frontrow.creator.media.entities.PlayerDataState
import cc.frontrow.creator.media.entities.PlayerType
import cc.frontrow.creator.ui.player.components.content.LockedContentState
import cc.frontrow.creator.ui.player.components.content.livestream.overlay.LivestreamStateOverlay
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent
import cc.frontrow.creator.ui.utils.ResizableImageUrlProvider
import cc.frontrow.creator.ui_components.composable.playerModifierWithLandscape
import cc.frontrow.creator.ui_components.compose_util.SwipeDownToDismissPlayerComposable
import cc.frontrow.creator.ui_components.theme.neutral600

/**
 * Top-level Livestream player: handles locked, upcoming/ended, and live paths
 * while keeping the live player content alive via `movableContentOf`.
 *
 * Shows different states based on the livestream:
 * - Locked: Locked content state with subscription prompt
 * - Not live: Livestream state overlay
 * - Live: Full player
 *
 * @param screenContent Screen content for the player screen, specifically a [PlayerScreenContent.Livestream]
 * @param playerType Player type
 * @param playerData State object containing the data for the current state of the player
 * @param isLandscape Boolean for whether the device is currently in landscape layout
 * @param channelUsesDonations Whether the channel has donations enabled (passed to the locked content state)
 * @param onNavUp Function for navigating back
 * @param onLearnMoreClick Callback when learn more is clicked in the locked content state
 * @param detailsContent Composable UI for showing the video information, such as the title, buttons, etc
 * @param onCalendarClick Callback when calendar button clicked (for upcoming livestreams)
 */
@Composable
fun LivestreamPlayerWithState(
    screenContent: PlayerScreenContent.Livestream,
    playerType: PlayerType,
    playerData: PlayerDataState,
    isLandscape: Boolean,
    channelUsesDonations: Boolean,
    onNavUp: () -> Unit = {},
    onLearnMoreClick: () -> Unit = {},
    detailsContent: @Composable () -> Unit = {},
    onCalendarClick: () -> Unit = {}
) {
    // Keep the player content alive; only UI wrappers change around this content.
    val videoContent = remember {
        // The lambda is remembered once, so it captures the first screenContent and onNavUp;
        // startTime and onNavUp inside it never follow later recompositions, while title and
        // thumbnail come in through the parameter.
        movableContentOf { uiPair: Pair<Boolean, Modifier>, playerDataPair: Pair<PlayerDataState, PlayerType>, playerContent: PlayerScreenContent.Livestream ->
            LivestreamMediaPlayerComposable(
                uiPair.second,
                playerDataPair.first,
                playerDataPair.second,
                uiPair.first,
                playerContent.title,
                playerContent.thumbnailUrl,
                screenContent.startTime,
                onNavUp
            )
        }
    }

    // Both the player and the overlays share this modifier, so all three states keep the same
    // frame for the current orientation.
    val playerModifier =
        Modifier
            .playerModifierWithLandscape(isLandscape)

    // The locked check runs before the livestream state, so locked content never reaches the
    // player, even when the stream is LIVE.
    if (screenContent.isContentLocked()) {
        // Locked overlay with subscription prompt
        SwipeDownToDismissPlayerComposable(onNavUp) {
            LockedContentState(
                playerModifier,
                screenContent.title,
                onNavUp,
                screenContent.requiredSubscriptionName,
                ResizableImageUrlProvider.screenWidth(screenContent.thumbnailUrl) ?: "",
                channelUsesDonations,
                onLearnMoreClick
            )
        }
    } else {
        // Standard livestream flow
        when (screenContent.livestreamState) {
            // Only LIVE mounts the player; every other state, including any added later, falls
            // through to the overlay.
            LivestreamState.LIVE -> {
                // Values are passed as arguments rather than captured so that each recomposition
                // feeds the current state and landscape flag into the same retained player
                // instance.
                videoContent(isLandscape to playerModifier, playerData to playerType, screenContent)
            }

            else -> {
                // The live player gets no swipe-down wrapper, whereas the locked and overlay paths
                // do.
                SwipeDownToDismissPlayerComposable(onNavUp) {
                    LivestreamStateOverlay(
                        playerModifier,
                        screenContent,
                        onNavUp,
                        isLandscape,
                        onCalendarClick
                    )
                }
            }
        }
    }

    // Details section (only in portrait mode)
    if (!isLandscape) {
        // In landscape the player fills the screen, so the divider and details appear only in
        // portrait, below whichever state is shown.
        Divider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = MaterialTheme.colorScheme.neutral600)
        detailsContent()
    }
}
