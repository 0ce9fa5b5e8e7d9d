/*
 * Declared as an object, so one shared instance with no properties stands for every successful
 * password update.
 */
package cc.frontrow.creator.data.rudder.events.api

import analytics.ChannelSubscriptionSelections
import analytics.EventName

@EventName(name = "Password Updated")
object PasswordUpdatedSuccessEvent : ChannelSubscriptionSelections()
