/*
 * Describes a failed profile update with a nullable failure_reason that callers must still pass
 * explicitly.
 */
package cc.frontrow.creator.data.rudder.events.api

import analytics.ChannelSubscriptionSelections
import analytics.EventName
import analytics.EventProperty

@EventName(name = "Profile Update Failed")
data class ProfileUpdateFailedEvent(
  @field:EventProperty(name = "failure_reason") val reason: String?
) : ChannelSubscriptionSelections()
