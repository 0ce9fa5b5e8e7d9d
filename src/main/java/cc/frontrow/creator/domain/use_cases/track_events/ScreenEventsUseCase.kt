/*
 * Reports a screen view to the tracker under the event's rawValue, passing the event's name as the
 * path parameter.
 */
package cc.frontrow.creator.domain.use_cases.track_events

import cc.frontrow.creator.data.rudder.EventsTracker

class ScreenEventsUseCase(private val tracker: EventsTracker) {

  operator fun invoke(screenEvent: ScreenEvent) {
    val params = mapOf(PARAM_KEY_PATH to screenEvent.name)

    tracker.screenCustomEvent(rudderEvent = screenEvent.rawValue, params = params)
  }

  companion object {
    private const val PARAM_KEY_PATH = "path"
  }
}
