/*
 * Defines the "User Signup Completed" PropertyEvent, whose three properties all default to null;
 * acceptsMarketing is a nullable Boolean, so an unset value (null) stays distinct from false.
 */
package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PropertyEvent
import analytics.PropertyName

@EventName(name = "User Signup Completed")
data class UserSignUpCompleted(
    @PropertyName(name = "authentication_provider") val authenticationProvider: String? = null,
    @PropertyName(name = "language") val language: String? = null,
    @PropertyName(name = "accepts_marketing") val acceptsMarketing: Boolean? = null,
) : PropertyEvent()
