/*
 * Describes a product view as a data event whose fields carry property keys.
 */
package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.EventProperty
import analytics.PropertiesEvent
import cc.frontrow.creator.data.model.page.ContentType

/**
 * The internal constructor limits creation to this module; contentId defaults to an empty string
 * when omitted.
 */
@EventName("Product Viewed")
data class ProductViewedEvent internal constructor(
  // Meta properties
  @EventProperty("user_id")
  val userId: String?,

  // Specific event properties
  @EventProperty("product_id")
  val productId: String,
  @EventProperty("content_type")
  val contentType: ContentType,
  @EventProperty("content_id")
  val contentId: String = "",
) : PropertiesEvent()
