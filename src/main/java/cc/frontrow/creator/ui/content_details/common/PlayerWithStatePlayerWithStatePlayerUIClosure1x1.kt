/*
 * Draws the player UI from a player, a fullscreen flag, PlayerData and the content, using
 * MediaPlayerWithControls with the content title and an overlay chosen by content type. Episode,
 * settings, info and content-info clicks each become a PlayerAction sent through onAction.
 * Settings changes go straight to onPlayerSettingsAction. Either overlay fills its parent and is
 * given data.content.id.
 */
package cc.frontrow.creator.ui.content_details.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cc.frontrow.creator.data.model.media.livestream.LivestreamState
import cc.frontrow.creator.media.MediaPlayer
import cc.frontrow.creator.ui.player.components.content.MediaPlayerWithControls
import cc.frontrow.creator.ui.player.components.content.livestream.overlay.LivestreamOverlay
import cc.frontrow.creator.ui.player.components.content.video.settings.PlayerSettingsAction
import cc.frontrow.creator.ui.player.components.overlay.PlayerOverlay
import cc.frontrow.creator.ui.player.entities.LivestreamContent
import cc.frontrow.creator.ui.player.entities.PlayerContentEntity
import cc.frontrow.creator.ui.player.entities.VideoContent
import controls.PlayerControlsOverlayAvailableFeatures

internal class PlayerWithStatePlayerWithStatePlayerUIClosure1x1(
  private val modifier: Modifier,
  private val onAction: (PlayerAction) -> Unit,
  private val dirty: Int,
  private val onPlayerSettingsAction: (PlayerSettingsAction) -> Unit
) : @Composable (MediaPlayer, Boolean, PlayerData, PlayerContentEntity) -> Unit {
  @Composable
  override fun invoke(
    mediaPlayer: MediaPlayer,
    isFullScreen: Boolean,
    data: PlayerData,
    screenContent: PlayerContentEntity
  ) {
    // The title comes from the screenContent argument, not from data.content.
    val title = screenContent.title
    val onEpisodeButtonClicked = {
      onAction.invoke(ShowEpisodesAction)
    }
    val onSettingsButtonClicked = {
      onAction.invoke(ShowPlayerSettingsAction)
    }
    val onInfoButtonClicked = {
      onAction.invoke(ShowInfoAction)
    }
    // Does nothing when data.upNext is null. Otherwise it asks for info on the up-next item by its
    // id and content type, not on the content now playing.
    val onContentInfoClicked: () -> Unit = {
      data.upNext?.let {
        onAction.invoke(ShowContentInfoAction(it.id, it.contentType))
      }
    }

    MediaPlayerWithControls(
      modifier,
      isFullScreen,
      title,
      overlay = { playerOverlayState, duration, showOverlay, onPlayerControlAction ->
        // Running livestreams get their own overlay; videos and ended livestreams use the regular one
        val isRunningLivestream = screenContent !is VideoContent &&
          (screenContent !is LivestreamContent || screenContent.livestreamState != LivestreamState.ENDED)
        if (isRunningLivestream) {
          // For example, a LivestreamContent whose state is ENDED gives false and falls through to
          // PlayerOverlay. Content that is neither VideoContent nor LivestreamContent counts as a
          // running livestream.
          LivestreamOverlay(
            Modifier.matchParentSize(),
            data.content.id,
            isFullScreen,
            onPlayerControlAction,
            mediaPlayer,
            playerOverlayState,
            showOverlay
          )
        } else {
          // Only this overlay gets the up-next item, the start flag, the ad now playing, the
          // duration and the default feature set.
          PlayerOverlay(
            Modifier.matchParentSize(),
            isFullScreen,
            data.content.id,
            onPlayerControlAction,
            playerOverlayState,
            data.upNext,
            data.shouldStartUpNext,
            mediaPlayer,
            data.currentPlayingAd,
            PlayerControlsOverlayAvailableFeatures.Default,
            duration
          )
        }
      },
      onEpisodeButtonClicked = onEpisodeButtonClicked,
      onSettingsButtonClicked = onSettingsButtonClicked,
      onInfoButtonClicked = onInfoButtonClicked,
      mediaPlayer = mediaPlayer,
      onContentInfoClicked = onContentInfoClicked,
      onPlayerSettingsAction = onPlayerSettingsAction
    )
  }
}
