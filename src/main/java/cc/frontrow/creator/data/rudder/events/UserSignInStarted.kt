/*
 * The "User SignIn Started" PropertyEvent is a singleton object with no properties.
 */
package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PropertyEvent

@EventName(name = "User SignIn Started")
object UserSignInStarted: PropertyEvent()
