/*
 * Holds the fields of a playable item, with createdAt and audienceIDs left untyped.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.VisibilityOptions
import com.apollographql.apollo3.api.Fragment

data class PlayableItem(
    val id: String,
    val title: String,
    val url: String,
    val createdAt: Any,
    val thumbnailLocation: String?,
    val visibility: VisibilityOptions,
    val hasAccess: Boolean,
    val audienceIDs: List<Any?>?,
) : Fragment.Data {
    /**
     * The printed label is ApolloPlayableItem, not PlayableItem, so logs show that name.
     */
    override fun toString(): String =
        "ApolloPlayableItem(id=$id, title=$title, url=$url, createdAt=$createdAt, thumbnailLocation=$thumbnailLocation, visibility=$visibility, hasAccess=$hasAccess, audienceIDs=$audienceIDs)"
}
