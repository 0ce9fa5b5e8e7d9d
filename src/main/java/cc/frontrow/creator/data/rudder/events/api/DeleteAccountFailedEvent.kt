/*
 * Records a failed account deletion as an event carrying only an optional failure reason.
 */
package cc.frontrow.creator.data.rudder.events.api

import analytics.ChannelSubscriptionSelections
import analytics.EventName
import analytics.EventProperty

@EventName(name = "Delete Account Failed")
data class DeleteAccountFailedEvent(
    @EventProperty(name = "failure_reason") val reason: String?,
) : ChannelSubscriptionSelections()
