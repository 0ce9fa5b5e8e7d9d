/*
 * Holds one decoded page header; id, visibility and overlayAlignment are non-null, and every other
 * field may be null.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.PageHeaderButtonType
import cc.frontrow.creator.data.type.PageHeaderOverlayAlignment
import cc.frontrow.creator.data.type.PageHeaderVisibility
import com.apollographql.apollo3.api.Fragment

data class BasicPageHeader(
  val id: String,
  val visibility: PageHeaderVisibility,
  val image: String?,
  val overlayAlignment: PageHeaderOverlayAlignment,
  val position: Int?,
  val title: String?,
  val description: String?,
  val label: String?,
  val buttons: List<Button?>?
) : Fragment.Data {
  /**
   * A header button whose type alone is non-null; entries in buttons may themselves be null.
   */
  data class Button(
    val title: String?,
    val type: PageHeaderButtonType,
    val link: String?,
    val icon: String?
  )
}
