/*
 * Records a content page load failure with an optional reason and a required content type, keyed
 * by the annotation names.
 */
package cc.frontrow.creator.data.rudder.events.api

import analytics.ChannelSubscriptionSelections
import analytics.EventName
import analytics.EventProperty
import cc.frontrow.creator.data.model.page.ContentType

@EventName(name = "Content Page Load Failed")
data class ContentPageLoadFailedEvent(
    @EventProperty(name = "failure_reason") val reason: String?,
    @EventProperty(name = "content_type") val contentType: ContentType,
) : ChannelSubscriptionSelections()
