package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PathEvent

/**
 * A property-less path event sent as "Content Playback" when the content details screen shows.
 */
@EventName(name = "Content Playback")
object ContentPlaybackScreenEvent : PathEvent()
