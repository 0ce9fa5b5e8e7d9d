/*
 * Holds one page item: its id, its page's id, an optional position, its content type and an
 * optional result object.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.PageItemContentType
import com.apollographql.apollo3.api.Fragment

data class BasicPageItem(
  val id: String,
  val pageID: String,
  val position: Int?,
  val contentType: PageItemContentType,
  val result: PageItemResult?,
) : Fragment.Data {
  /**
   * Lists the same five fields in declaration order.
   */
  override fun toString(): String = "BasicPageItem(id=$id, pageID=$pageID, position=$position, contentType=$contentType, result=$result)"

}
