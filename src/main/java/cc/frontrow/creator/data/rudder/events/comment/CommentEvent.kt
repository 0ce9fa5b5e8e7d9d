/*
 * Wraps a comment payload in an analytics event. The payload's class annotation supplies the event
 * name, and the payload's properties are merged over the inherited ones.
 */
package cc.frontrow.creator.data.rudder.events.comment

import cc.frontrow.creator.data.model.page.ContentType
import analytics.AnalyticsEvent
import analytics.ChannelSubscriptionSelections
import analytics.EventName
import analytics.EventProperty
import mapping.toProperties

class CommentEvent(
    @EventProperty(name = "user_id") val userId: String?,
    @EventProperty(name = "content_id") val contentId: String,
    @EventProperty(name = "content_type") val contentType: ContentType,
    val data: Data
) : ChannelSubscriptionSelections() {

    override val name: String
        get() = data.name

    /**
     * Kotlin's Map plus keeps the right-hand value on a duplicate key, so a payload property with
     * the same key as an inherited one replaces it.
     */
    override val properties: Map<String, Any?>
        get() = super.properties + data.properties

    interface Data : AnalyticsEvent {
        // The event name comes from the @EventName annotation on the implementing class
        val name: String
            get() = this.javaClass.getAnnotation(EventName::class.java)?.name
                ?: error("Event name not defined")

        val properties
            get() = this.toProperties()
    }
}
