/*
 * Describes an app initialization failure as an event whose only property, failure_reason, may be
 * null.
 */
package cc.frontrow.creator.data.rudder.events.api

import analytics.EventName
import analytics.Property
import analytics.ChannelSubscriptionSelections

@EventName(name = "App Initialization Failed")
data class AppInitializationFailedEvent(
    @Property(name = "failure_reason")
    val reason: String?
) : ChannelSubscriptionSelections()
