package cc.frontrow.creator.ui.onboarding

import analytics.EventsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.LanguageRepository
import cc.frontrow.creator.data.rudder.events.OnboardingScreenEvent
import cc.frontrow.creator.managers.MediaPlayerManager
import cc.frontrow.creator.media.MediaPlayerImpl
import cc.frontrow.creator.ui.authentication.bottomsheets.OnboardingActionLambda
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import mediaitems.ShareLink

/**
 * Player calls not overridden here go straight to the injected mediaPlayerManager.
 */
class WelcomeViewModel(
  private val eventsTracker: EventsTracker,
  channelRepository: ChannelRepository,
  private val mediaPlayerManager: MediaPlayerManager,
  languageRepository: LanguageRepository,
) : ViewModel(), MediaPlayerManager by mediaPlayerManager {
  var wasPlayingBeforeSheet = false

  // Pauses playback while a bottom sheet is shown and resumes it afterwards if it was playing before.
  fun setBottomSheetVisible(visible: Boolean) {
    // The media source must be a MediaPlayerImpl or the cast throws. With no player yet, nothing
    // happens.
    val playback = (mediaPlayerManager.getMediaSource() as MediaPlayerImpl).player ?: return
    if (visible) {
      // Record the state before pausing, so that hiding the sheet resumes only playback that was
      // running.
      wasPlayingBeforeSheet = playback.isPlaying
      playback.pause()
    } else if (wasPlayingBeforeSheet) playback.play()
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
  private val channelName = channelState.value!!.welcomeVideo?.id

  val languageState = languageRepository
    .getSelectedLanguageCodeFlow()
    .stateIn(viewModelScope, SharingStarted.Lazily, "")

  /**
   * These steps run in order: callbacks, then player set-up, then prepare.
   */
  init {
    addCallback(viewModelScope)
    setOnReadyCallback(OnboardingActionLambda(this, 2))
    initializePlayer(null, false, ShareLink(channelName, 6, false))
    prepare()
  }

  override fun onCleared() {
    super.onCleared()
    // Frees the player when the ViewModel goes away.
    release()
  }
}
