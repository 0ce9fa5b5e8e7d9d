/*
 * In-app message event for the player that adds optional button, player element, content and
 * playback position properties; each is null unless given.
 */
package cc.frontrow.creator.data.rudder.events.iam

import analytics.EventProperty

data class PlayerInAppMessagingEvent(
    override val iam: InAppMessaging,
    override val inApMessageId: String,
    @field:EventProperty("button_id")
    val buttonId: String? = null,
    @field:EventProperty("player_element_id")
    val playerElementId: String? = null,
    @field:EventProperty("content_id")
    val contentId: String? = null,
    @field:EventProperty("playback_position")
    val playbackPosition: Long? = null
) : IAMEvent(iam, inApMessageId)
