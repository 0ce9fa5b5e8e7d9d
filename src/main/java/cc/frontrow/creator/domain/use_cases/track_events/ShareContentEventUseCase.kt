/*
 * Tracks that content was shared, together with its URL, id, page item type and playback position.
 */
package cc.frontrow.creator.domain.use_cases.track_events

import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.rudder.EventsTracker

class ShareContentEventUseCase(private val tracker: EventsTracker) {

  operator fun invoke(
    url: String,
    contentId: String,
    contentType: PageItemType,
    playbackPosition: Long,
    destination:String?
  ) {
    // Unlike the like and playback trackers, this one sends the playback position unconverted. A
    // missing destination is reported as unknown.
    val params =
      mapOf(
        "url" to url,
        "content_id" to contentId,
        "content_type" to contentType.rawValue,
        "playback_position" to playbackPosition,
        "destination" to (destination ?: "unknown"),
      )

    tracker.trackCustomEvent(rudderEvent = CONTENT_SHARED, params = params)
  }

  companion object {
    private const val CONTENT_SHARED = "Content Shared"
  }
}
