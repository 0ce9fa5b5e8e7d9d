/*
 * Records a click on a search result, capturing the query, the result count, the clicked content
 * id and its index.
 */
package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.EventProperty
import analytics.PropertiesEvent

@EventName("Search Result Clicked")
data class SearchResultClickedEvent internal constructor(
  // Specific event properties
  @EventProperty("query")
  val query: String,
  @EventProperty("count")
  val count: Int,
  @EventProperty("content_id")
  val contentId: String,
  @EventProperty("index")
  val index: Int,
) : PropertiesEvent()
