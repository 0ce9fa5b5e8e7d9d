/*
 * A stateless singleton stands for the "Short Playback" PathEvent and carries no properties.
 */
package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PathEvent

@EventName(name = "Short Playback")
object ShortsScreenEvent: PathEvent()
