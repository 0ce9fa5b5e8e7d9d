/*
 * Records a failed general settings update, carrying just an optional reason under the
 * failure_reason key.
 */
package cc.frontrow.creator.data.rudder.events.api

import analytics.ChannelSubscriptionSelections
import analytics.EventName
import analytics.EventProperty

@EventName("General Settings Update Failed")
data class GeneralSettingsUpdateFailedEvent(
    @EventProperty("failure_reason") val reason: String?,
) : ChannelSubscriptionSelections()
