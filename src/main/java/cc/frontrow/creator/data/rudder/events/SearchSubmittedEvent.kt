/*
 * Defines the "Search Submitted" PropertyEvent, which carries the search text as its single
 * property, named "query".
 */
package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PropertyEvent
import analytics.PropertyName

@EventName(name = "Search Submitted")
data class SearchSubmittedEvent(
    @PropertyName(name = "query") val query: String
): PropertyEvent()
