/*
 * Defines the "Content Shared" PropertyEvent, whose four values are required and non-null; each is
 * tagged with a snake_case property name, such as "content_id" for contentId.
 */
package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PropertyEvent
import analytics.PropertyName
import cc.frontrow.creator.data.model.page.ContentType

@EventName(name = "Content Shared")
data class ShareContentEvent(
    @PropertyName(name = "url") val url: String,
    @PropertyName(name = "content_id") val contentId: String,
    @PropertyName(name = "content_type") val contentType: ContentType,
    @PropertyName(name = "destination") val destination: String,
): PropertyEvent()
