/*
 * A stateless singleton stands for the "Upsell Prompt" PathEvent and carries no properties.
 */
package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PathEvent

@EventName(name = "Upsell Prompt")
object UpsellPromptScreenEvent: PathEvent()
