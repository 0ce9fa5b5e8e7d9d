/*
 * Describes a failed password change as an event whose only property, failure_reason, may be null.
 */
package cc.frontrow.creator.data.rudder.events.api

import analytics.EventName
import analytics.Property
import analytics.ChannelSubscriptionSelections

@EventName(name = "Change Password Failed")
data class ChangePasswordFailedEvent(
    @Property(name = "failure_reason")
    val reason: String?
) : ChannelSubscriptionSelections()
