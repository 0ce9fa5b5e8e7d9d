/*
 * A stateless singleton stands for the "User Profile" PathEvent and carries no properties.
 */
package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PathEvent

@EventName(name = "User Profile")
object UserProfileScreenEvent: PathEvent()
