/*
 * In-app message event that passes its kind and id up to IAMEvent and adds an optional trigger id,
 * which defaults to null.
 */
package cc.frontrow.creator.data.rudder.events.iam

import analytics.EventProperty

data class InAppMessagingEvent(
    override val iam: InAppMessaging,
    override val inApMessageId: String,
    @field:EventProperty("in_app_message_trigger_id")
    val triggerId: String? = null
) : IAMEvent(iam, inApMessageId)
