/*
 * Holds a page container fragment with its position and item reference. ItemRef pairs the GraphQL
 * __typename with that item's BasicItemRef fragment data.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.PageContainerLanguage
import cc.frontrow.creator.data.type.PageContainerVisibility

import com.apollographql.apollo3.api.Fragment

data class BasicSingletonPageContainer(
    val id: String,
    val channelID: String,
    val pageID: String,
    val language: PageContainerLanguage,
    val visibility: PageContainerVisibility,
    val position: Int,
    val itemRef: ItemRef
) : Fragment.Data {
    data class ItemRef(
        val __typename: String,
        val basicItemRef: BasicItemRef
    )
}
