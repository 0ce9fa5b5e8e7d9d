/*
 * Records a home page load failure, pairing an optional reason with a required page string under
 * the page key.
 */
package cc.frontrow.creator.data.rudder.events.api

import analytics.ChannelSubscriptionSelections
import analytics.EventName
import analytics.EventProperty

@EventName(name = "Home Page Load Failed")
data class HomePageLoadFailedEvent(
    @EventProperty(name = "failure_reason") val reason: String?,
    @EventProperty(name = "page") val page: String,
) : ChannelSubscriptionSelections()
