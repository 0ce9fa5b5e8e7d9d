/*
 * Base analytics event for in-app messages, carrying the message kind and the id reported as
 * in_app_message_id.
 */
package cc.frontrow.creator.data.rudder.events.iam

import analytics.ChannelSubscriptionSelections
import analytics.EventProperty

open class IAMEvent(
    open val iam: InAppMessaging,
    @field:EventProperty("in_app_message_id") open val inApMessageId: String,
) : ChannelSubscriptionSelections() {
    /**
     * The name comes from the kind, so iam = PlayerInAppMessageDismissed gives "Player Message
     * Closed".
     */
    override val name: String
        get() = iam.rawValue
}
