package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PathEvent

/**
 * A property-less path event sent as "Content Playback Cast" when the player's cast view opens.
 */
@EventName(name = "Content Playback Cast")
object ContentPlaybackCastScreenEvent : PathEvent()
