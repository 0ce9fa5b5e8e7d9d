/*
 * Passes each screen event given to trackScreenStartEvent straight to the injected
 * ScreenEventsUseCase; the view model keeps no state of its own.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.domain.use_cases.track_events.ScreenEvent
import cc.frontrow.creator.domain.use_cases.track_events.ScreenEventsUseCase

class MediaPlayerSettingsViewModel(
  private val screenEventsUseCase: ScreenEventsUseCase
) : ViewModel() {

  fun trackScreenStartEvent(event: ScreenEvent) {
    screenEventsUseCase(event)
  }
}
