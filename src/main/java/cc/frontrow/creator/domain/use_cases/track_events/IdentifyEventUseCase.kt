/*
 * Sends an identify call to the tracker with the current user profile, and does nothing while no
 * profile is loaded.
 */
package cc.frontrow.creator.domain.use_cases.track_events

import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.rudder.EventsTracker

class IdentifyEventUseCase(
    private val tracker: EventsTracker,
    private val userProfileRepository: UserProfileRepository
){
  operator fun invoke() {
    userProfileRepository.userProfile.value?.let{
      tracker.identifyEvent(it)
    }
  }
}
