/*
 * Describes a failed profile page load; the nullable failure_reason has no default, so each caller
 * passes it, possibly as null.
 */
package cc.frontrow.creator.data.rudder.events.api

import analytics.ChannelSubscriptionSelections
import analytics.EventName
import analytics.EventProperty

@EventName(name = "Profile Page Load Failed")
data class ProfilePageLoadFailedEvent(
  @field:EventProperty(name = "failure_reason") val reason: String?
) : ChannelSubscriptionSelections()
