/*
 * A stateless singleton stands for the "TV Auth Code" PathEvent and carries no properties.
 */
package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PathEvent

@EventName(name = "TV Auth Code")
object TVAuthCode : PathEvent()
