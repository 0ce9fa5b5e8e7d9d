/*
 * Defines the "User SignIn Completed" PropertyEvent, whose provider and language strings both
 * default to null, so UserSignInCompleted() with no arguments is valid.
 */
package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PropertyEvent
import analytics.PropertyName

@EventName(name = "User SignIn Completed")
data class UserSignInCompleted(
    @PropertyName(name = "authentication_provider") val authenticationProvider: String? = null,
    @PropertyName(name = "language") val language: String? = null,
): PropertyEvent()
