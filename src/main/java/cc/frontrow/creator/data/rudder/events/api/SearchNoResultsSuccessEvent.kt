/*
 * Describes a search that returned nothing, carrying only the query, which must be non-null.
 */
package cc.frontrow.creator.data.rudder.events.api

import analytics.ChannelSubscriptionSelections
import analytics.EventName
import analytics.EventProperty

@EventName(name = "Search No Results")
data class SearchNoResultsSuccessEvent(
  @field:EventProperty(name = "query") val query: String
) : ChannelSubscriptionSelections()
