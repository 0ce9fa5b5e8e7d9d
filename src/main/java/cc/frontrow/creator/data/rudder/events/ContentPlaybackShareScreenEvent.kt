package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PathEvent

/**
 * A property-less path event sent as "Content Playback Share" when the player's share view opens.
 */
@EventName(name = "Content Playback Share")
object ContentPlaybackShareScreenEvent : PathEvent()
