/*
 * Forwards an authentication event to the tracker as a custom event named by its rawValue.
 */
package cc.frontrow.creator.domain.use_cases.track_events

import cc.frontrow.creator.data.rudder.EventsTracker

class AuthEventUseCase(private val tracker: EventsTracker) {

  operator fun invoke(event: AuthEvent) {
    tracker.trackCustomEvent(rudderEvent = event.rawValue)
  }
}
