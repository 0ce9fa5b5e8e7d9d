package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PathEvent

/**
 * A property-less path event sent as "Content Playback Comments" when the player's comments view opens.
 */
@EventName(name = "Content Playback Comments")
object ContentPlaybackCommentsScreenEvent : PathEvent()
