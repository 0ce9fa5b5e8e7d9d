/*
 * A stateless singleton stands for the "Subscriptions" PathEvent and carries no properties.
 */
package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PathEvent

@EventName(name = "Subscriptions")
object SubscriptionsScreenEvent: PathEvent()
