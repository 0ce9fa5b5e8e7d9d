/*
 * Carries one page container of a channel page as a fragment data value: its ids, title, layout,
 * language, visibility, position and item references. Equality and hashing cover all nine fields.
 * Only layout may be null, and item references are compared through ItemRefs2's own equals, which
 * checks the type name and the connection.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.PageContainerLanguage
import cc.frontrow.creator.data.type.PageContainerLayout
import cc.frontrow.creator.data.type.PageContainerVisibility
import com.apollographql.apollo3.api.Fragment

public class BasicDynamicPageContainer(
    /**
     * The Page Container ID
     */
    public val id: String,
    /**
     * The ID of the channel that the page belongs to
     */
    public val channelID: String,
    /**
     * The ID of the page that the container belongs to
     */
    public val pageID: String,
    /**
     * The container title
     */
    public val title: String,
    /**
     * Container layout
     */
    public val layout: PageContainerLayout?,
    /**
     * Container language
     */
    public val language: PageContainerLanguage,
    /**
     * Container visibility
     */
    public val visibility: PageContainerVisibility,
    public val position: Int,
    public val itemRefs: ItemRefs2
) : Fragment.Data {
    /**
     * Fields are checked in declaration order and the first mismatch returns false. Two containers
     * that differ only in position, such as 0 and 1, are unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasicDynamicPageContainer) return false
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

    /**
     * Multiplies the running result by 31 before adding each field's hash. A null layout adds 0,
     * and position adds its own value, since an Int hashes to itself.
     */
    public override fun hashCode(): Int {
        var result = 0
        result = result * 31 + id.hashCode()
        result = result * 31 + channelID.hashCode()
        result = result * 31 + pageID.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + (layout?.hashCode() ?: 0)
        result = result * 31 + language.hashCode()
        result = result * 31 + visibility.hashCode()
        result = result * 31 + position.hashCode()
        result = result * 31 + itemRefs.hashCode()
        return result
    }

    public override fun toString(): String =
        "BasicDynamicPageContainer(id=$id, channelID=$channelID, pageID=$pageID, title=$title, layout=$layout, language=$language, visibility=$visibility, position=$position, itemRefs=$itemRefs)"
}
