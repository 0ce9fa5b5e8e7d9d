/*
 * Holds one livestream's fields as immutable values and implements Apollo's Fragment.Data, so it
 * can serve as the data type of a GraphQL fragment.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.LivestreamState
import cc.frontrow.creator.data.type.LivestreamStatus
import cc.frontrow.creator.data.type.LivestreamStyleType
import cc.frontrow.creator.data.type.LivestreamVisibility
import com.apollographql.apollo3.api.Fragment

/**
 * As a data class, its equality, hashCode and copy cover all 25 properties. publishedAt, expiredAt
 * and createdAt are typed Any, so callers must check their runtime type, and of these only
 * createdAt is non-null.
 */
data class BasicLivestream(
    val id: String,
    val duration: Int?,
    val state: LivestreamState,
    val status: LivestreamStatus,
    val title: String?,
    val description: String?,
    val publishedAt: Any?,
    val expiredAt: Any?,
    val visibility: LivestreamVisibility,
    val views: Int,
    val activeViewerCount: Int?,
    val likeCount: Int,
    val comments: Int,
    val shares: Int,
    val subscriptionID: String?,
    val channelID: String,
    val hasAccess: Boolean,
    val likedByMe: Boolean,
    val url: String?,
    val clipURL: String?,
    val thumbnail: String?,
    val trickplayURL: String?,
    val createdAt: Any,
    val styleType: LivestreamStyleType,
    val clipDuration: Int?
) : Fragment.Data
