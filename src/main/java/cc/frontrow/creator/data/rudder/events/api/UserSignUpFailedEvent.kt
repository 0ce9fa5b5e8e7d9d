/*
 * Mirrors the sign-in failure event for sign-up: failure_reason and authentication_provider both
 * default to null, so either may be omitted.
 */
package cc.frontrow.creator.data.rudder.events.api

import analytics.ChannelSubscriptionSelections
import analytics.EventName
import analytics.EventProperty

@EventName(name = "User SignUp Failed")
data class UserSignUpFailedEvent(
  @field:EventProperty(name = "failure_reason") val reason: String? = null,
  @field:EventProperty(name = "authentication_provider") val authenticationProvider: String? = null
) : ChannelSubscriptionSelections()
