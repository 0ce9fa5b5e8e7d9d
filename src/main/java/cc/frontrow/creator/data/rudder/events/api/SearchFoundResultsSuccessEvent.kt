/*
 * Describes a search that returned results; the Kotlin field searchCount is sent under the
 * property key count, alongside the query.
 */
package cc.frontrow.creator.data.rudder.events.api

import analytics.ChannelSubscriptionSelections
import analytics.EventName
import analytics.EventProperty

@EventName(name = "Search Found Results")
data class SearchFoundResultsSuccessEvent(
  @field:EventProperty(name = "query") val query: String,
  @field:EventProperty(name = "count") val searchCount: Int
) : ChannelSubscriptionSelections()
