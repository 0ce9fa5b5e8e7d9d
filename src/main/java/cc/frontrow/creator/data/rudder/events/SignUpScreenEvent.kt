/*
 * A stateless singleton stands for the "Sign Up" PathEvent and carries no properties.
 */
package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PathEvent

@EventName(name = "Sign Up")
object SignUpScreenEvent: PathEvent()
