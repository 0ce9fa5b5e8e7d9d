/*
 * A stateless singleton stands for the "Sign In Selection" PathEvent and carries no properties.
 */
package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PathEvent

@EventName(name = "Sign In Selection")
object SignInSelectionScreenEvent: PathEvent()
