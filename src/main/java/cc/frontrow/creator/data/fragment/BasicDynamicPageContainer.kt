/*
 * Holds one page container's identifiers, display settings and position, with its item references
 * kept as a nested fragment. Only layout may be null.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.PageContainerLanguage
import cc.frontrow.creator.data.type.PageContainerLayout
import cc.frontrow.creator.data.type.PageContainerVisibility

import com.apollographql.apollo3.api.Fragment

data class BasicDynamicPageContainer(
  val id: String,
  val channelID: String,
  val pageID: String,
  val title: String,
  val layout: PageContainerLayout?,
  val language: PageContainerLanguage,
  val visibility: PageContainerVisibility,
  val position: Int,
  val itemRefs: ItemRefs
) : Fragment.Data {
  /**
   * Pairs the GraphQL type name with the connection fragment parsed from the same JSON object.
   */
  data class ItemRefs(
    val __typename: String,
    val basicItemRefConnection: BasicItemRefConnection
  )
}
