/*
 * Describes a failed activity page load as an event carrying a nullable failure reason and the
 * name of the tab.
 */
package cc.frontrow.creator.data.rudder.events.api

import analytics.EventName
import analytics.Property
import analytics.ChannelSubscriptionSelections

@EventName(name = "Activity Page Load Failed")
data class ActivityPageLoadFailedEvent(
    @Property(name = "failure_reason")
    val reason: String?,

    @Property(name = "tab")
    val tab: String) : ChannelSubscriptionSelections()
