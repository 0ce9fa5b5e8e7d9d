package cc.frontrow.creator.ui.onboarding

import analytics.EventsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.LanguageRepository
import cc.frontrow.creator.data.rudder.events.OnboardingScreenEvent
import androidx.media3.common.MediaItem
import cc.frontrow.creator.media.MediaPlayer
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/**
 * Plays the channel's welcome video on the injected player while onboarding is shown.
 */
class WelcomeViewModel(
  private val eventsTracker: EventsTracker,
  channelRepository: ChannelRepository,
  val player: MediaPlayer,
  languageRepository: LanguageRepository,
) : ViewModel() {
  var wasPlayingBeforeSheet = false

  // Pauses playback while a bottom sheet is shown and resumes it afterwards if it was playing before.
  fun setBottomSheetVisible(visible: Boolean) {
    val playback = player.currentPlayer
    if (visible) {
      // Record the state before pausing, so that hiding the sheet resumes only playback that was
      // running.
      wasPlayingBeforeSheet = wasPlayingBeforeSheet || playback.isPlaying
      playback.pause()
    } else if (wasPlayingBeforeSheet) {
      playback.play()
      wasPlayingBeforeSheet = false
    }
  }

  fun onScreenShown() {
    eventsTracker.track(OnboardingScreenEvent)
  }

  // Playback pauses while the screen's dialog or a sheet of the nav host covers it.
  fun onDialogVisibilityChanged(dialogVisible: Boolean, navHostBottomSheetVisible: Boolean) {
    setBottomSheetVisible(dialogVisible || navHostBottomSheetVisible)
  }

  val channelState = channelRepository.getChannel()
  /**
   * A channel must already be loaded when this is built, or these lookups throw.
   */
  private val channelUrl = channelState.value!!.welcomeVideo?.url

  val languageState = languageRepository
    .getSelectedLanguageCodeFlow()
    .stateIn(viewModelScope, SharingStarted.Lazily, "")

  /**
   * A channel without a welcome video leaves the player empty.
   */
  init {
    channelUrl?.let { player.setupMediaPlayer(MediaItem.fromUri(it)) }
  }

  override fun onCleared() {
    super.onCleared()
    // Frees the player when the ViewModel goes away.
    player.release()
  }
}
