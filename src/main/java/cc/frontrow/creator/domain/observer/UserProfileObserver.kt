/*
 * Reports language changes to analytics, tagged with a user id and the device id.
 * observeProfileChanges launches one coroutine in the injected scope. That coroutine combines a
 * user id taken from membershipErrorFlow with the selected locale and tracks an event for each
 * combined emission. It keeps running until the scope is cancelled.
 */
package cc.frontrow.creator.domain.observer

import analytics.EventsTracker
import cc.frontrow.creator.data.repository.DeviceRepository
import cc.frontrow.creator.data.repository.impl.LanguageRepository
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class UserProfileObserver(
  private val coroutineScope: CoroutineScope,
  private val userProfileRepository: UserProfileRepositoryImpl,
  private val languageRepository: LanguageRepository,
  private val eventsTracker: EventsTracker,
  private val deviceRepository: DeviceRepository
) {

  /**
   * Each call launches another collector, so two calls track every change twice.
   */
  fun observeProfileChanges() {
    coroutineScope.launch {
      // The user id is null whenever the error value is null. distinctUntilChanged drops repeated
      // ids, and combine waits until both flows have emitted once. The empty collect only drives
      // the flow.
      userProfileRepository.membershipErrorFlow
        .map { it?.userId() }
        .distinctUntilChanged()
        .combine(languageRepository.selectedLocaleFlow) { userId, locale ->
          eventsTracker.trackLanguageChange(
            userId = userId,
            uuid = deviceRepository.getDeviceId(),
            languageCode = locale.toLanguageTag()
          )
        }
        .collect { }
    }
  }
}
