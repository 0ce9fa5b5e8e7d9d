/*
 * Holds a reference to a content item, with its content type, content ID, an optional position and
 * an optional resolved item, as fragment data.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.PageContainerItemContentType
import com.apollographql.apollo3.api.Fragment

data class BasicItemRef(
    val id: String,
    val contentType:  PageContainerItemContentType,
    val contentID: String,
    val position: Int?,
    val contentItem: ContentItem?
) : Fragment.Data
