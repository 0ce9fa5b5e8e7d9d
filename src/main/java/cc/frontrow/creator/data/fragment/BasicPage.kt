/*
 * Holds a page's id, optional icon, title, page type and visibility as an immutable Apollo
 * fragment value.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.PageType
import cc.frontrow.creator.data.type.PageVisibility

import com.apollographql.apollo3.api.Fragment

data class BasicPage(
  val id: String,
  val icon: String?,
  val title: String,
  val type: PageType,
  val visibility: PageVisibility
) : Fragment.Data
