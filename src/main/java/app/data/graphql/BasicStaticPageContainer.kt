/*
 * Holds one static page container from a GraphQL fragment result: ids for the container, its
 * channel and its page, a title, an optional layout, a language, a visibility, a position and
 * nested item references. equals compares all nine properties in declaration order. hashCode folds
 * the same properties with multiplier 31, so equal instances hash alike.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.PageContainerLanguage
import cc.frontrow.creator.data.type.PageContainerLayout
import cc.frontrow.creator.data.type.PageContainerVisibility

class BasicStaticPageContainer(
    val id: kotlin.String,
    val channelID: kotlin.String,
    val pageID: kotlin.String,
    val title: kotlin.String,
    val layout: PageContainerLayout?,
    val language: PageContainerLanguage,
    val visibility: PageContainerVisibility,
    val position: kotlin.Int,
    val itemRefs: ItemRefs,
) : com.apollographql.apollo3.api.Fragment.Data {
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is BasicStaticPageContainer) return false
    if (id != other.id) return false
    if (channelID != other.channelID) return false
    if (pageID != other.pageID) return false
    if (title != other.title) return false
    if (layout != other.layout) return false
    if (language != other.language) return false
    if (visibility != other.visibility) return false
    if (position != other.position) return false
    if (itemRefs != other.itemRefs) return false
    return true
  }

  override fun hashCode(): kotlin.Int {
    var result = id.hashCode()
    result = 31 * result + channelID.hashCode()
    result = 31 * result + pageID.hashCode()
    result = 31 * result + title.hashCode()
    // A null layout adds 0 at this step. With the running result r, this step gives 31*r + 0, so
    // two containers that both have a null layout and equal other fields still share a hash code.
    result = 31 * result + (layout?.hashCode() ?: 0)
    result = 31 * result + language.hashCode()
    result = 31 * result + visibility.hashCode()
    result = 31 * result + position.hashCode()
    result = 31 * result + itemRefs.hashCode()
    return result
  }

  override fun toString(): kotlin.String = "BasicStaticPageContainer(id=$id, channelID=$channelID, pageID=$pageID, title=$title, layout=$layout, language=$language, visibility=$visibility, position=$position, itemRefs=$itemRefs)"
}
