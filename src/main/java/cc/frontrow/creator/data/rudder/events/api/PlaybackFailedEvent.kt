/*
 * Records a playback failure; only the reason may be null, while the content id and content type
 * must always be supplied.
 */
package cc.frontrow.creator.data.rudder.events.api

import analytics.ChannelSubscriptionSelections
import analytics.EventName
import analytics.EventProperty
import cc.frontrow.creator.data.model.page.ContentType

@EventName(name = "Playback Failed")
data class PlaybackFailedEvent(
    @EventProperty(name = "failure_reason") val reason: String?,
    @EventProperty(name = "content_id") val contentId: String,
    @EventProperty(name = "content_type") val contentType: ContentType,
) : ChannelSubscriptionSelections()
