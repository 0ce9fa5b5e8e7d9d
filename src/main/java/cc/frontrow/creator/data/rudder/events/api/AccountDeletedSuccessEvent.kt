/*
 * Declares the "Account Deleted" event as a singleton object with no properties.
 */
package cc.frontrow.creator.data.rudder.events.api

import analytics.EventName
import analytics.ChannelSubscriptionSelections

@EventName(name = "Account Deleted")
object AccountDeletedSuccessEvent : ChannelSubscriptionSelections()
