/*
 * Describes a failed search: query is required and non-null, while failure_reason may be null but
 * has no default.
 */
package cc.frontrow.creator.data.rudder.events.api

import analytics.ChannelSubscriptionSelections
import analytics.EventName
import analytics.EventProperty

@EventName(name = "Search Failed")
data class SearchFailedEvent(
  @field:EventProperty(name = "failure_reason") val reason: String?,
  @field:EventProperty(name = "query") val query: String
) : ChannelSubscriptionSelections()
