/*
 * Tracks that a product was viewed, tagging the event with the current user's id and the content
 * the product relates to.
 */
package cc.frontrow.creator.domain.use_cases.track_events

import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.rudder.EventsTracker

class ProductViewedEventsUseCase(
  private val tracker: EventsTracker,
  private val userProfileRepository: UserProfileRepository
) {
  /**
   * contentId defaults to an empty string when the caller passes none. The user id is null while
   * no profile is loaded, and the map still carries that key with the null value.
   */
  operator fun invoke(productId: String, contentType: String, contentId:String = "") {
    val user = userProfileRepository.userProfile.value
    val params = mapOf(
      PARAM_KEY_USER_ID to user?.userId,
      PARAM_KEY_CONTENT_ID to contentId,
      PARAM_KEY_CONTENT_TYPE to contentType,
      PARAM_KEY_PRODUCT_ID to productId
    )

    tracker.trackCustomEvent(
      rudderEvent = EVENT_PRODUCT_VIEWED,
      params = params,
    )
  }

  companion object {
    private const val EVENT_PRODUCT_VIEWED = "Product Viewed"
    private const val PARAM_KEY_PRODUCT_ID = "product_id"
    private const val PARAM_KEY_USER_ID = "user_id"
    private const val PARAM_KEY_CONTENT_ID = "content_id"
    private const val PARAM_KEY_CONTENT_TYPE = "content_type"
  }
}
