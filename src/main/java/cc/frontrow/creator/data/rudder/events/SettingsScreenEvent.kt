/*
 * A stateless singleton stands for the "Settings" PathEvent and carries no properties.
 */
package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PathEvent

@EventName(name = "Settings")
object SettingsScreenEvent: PathEvent()
