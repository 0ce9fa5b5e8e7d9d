package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PathEvent

/**
 * A property-less path event sent as "Content Playback Shop" when the player's shop view opens.
 */
@EventName(name = "Content Playback Shop")
object ContentPlaybackShopScreenEvent : PathEvent()
