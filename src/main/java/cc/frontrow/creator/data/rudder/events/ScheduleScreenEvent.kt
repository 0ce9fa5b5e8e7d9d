/*
 * Stateless singleton path event for the schedule screen, carrying no properties.
 */
package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PathEvent

@EventName("Schedule")
object ScheduleScreenEvent : PathEvent()
