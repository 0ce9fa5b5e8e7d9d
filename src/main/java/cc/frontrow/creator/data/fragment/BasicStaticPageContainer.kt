/*
 * Holds a static page container with its ordered item references; layout alone may be null, and
 * ItemRefs pairs a __typename with a BasicItemRefConnection fragment read from the same JSON
 * object.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.PageContainerLanguage
import cc.frontrow.creator.data.type.PageContainerLayout
import cc.frontrow.creator.data.type.PageContainerVisibility

import com.apollographql.apollo3.api.Fragment

data class BasicStaticPageContainer(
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
     * __typename and basicItemRefConnection both describe one JSON object, not two nested ones.
     */
    data class ItemRefs(
        val __typename: String,
        val basicItemRefConnection: BasicItemRefConnection
    )
}
