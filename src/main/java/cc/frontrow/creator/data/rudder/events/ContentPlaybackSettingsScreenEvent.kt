package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PathEvent

/**
 * A property-less path event sent as "Content Playback Settings" when the player's settings view opens.
 */
@EventName(name = "Content Playback Settings")
object ContentPlaybackSettingsScreenEvent : PathEvent()
