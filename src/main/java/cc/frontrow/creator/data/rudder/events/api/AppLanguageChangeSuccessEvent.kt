/*
 * Describes an app language change as an event with one required language property.
 */
package cc.frontrow.creator.data.rudder.events.api

import analytics.EventName
import analytics.Property
import analytics.ChannelSubscriptionSelections

@EventName(name = "App Language Change")
data class AppLanguageChangeSuccessEvent(@Property(name = "language") val language: String) : ChannelSubscriptionSelections()
