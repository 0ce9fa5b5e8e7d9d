/*
 * Stateless singleton path event for the search screen, carrying no properties.
 */
package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PathEvent

@EventName("Search")
object SearchScreenEvent : PathEvent()
