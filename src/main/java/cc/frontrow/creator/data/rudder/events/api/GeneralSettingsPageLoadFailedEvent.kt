/*
 * Records a general settings page load failure; its annotations pass the names positionally rather
 * than through the name argument.
 */
package cc.frontrow.creator.data.rudder.events.api

import analytics.ChannelSubscriptionSelections
import analytics.EventName
import analytics.EventProperty

@EventName("General Settings Page Load Failed")
data class GeneralSettingsPageLoadFailedEvent(
    @EventProperty("failure_reason") val reason: String?,
) : ChannelSubscriptionSelections()
