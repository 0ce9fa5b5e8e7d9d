/*
 * Holds one video's decoded fields as Apollo fragment data; PageItemProductGroupAdapter gets it
 * from VideoAdapter2.parse and passes it to VideoAdapter2.write.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.VideoLayout
import cc.frontrow.creator.data.type.VideoStatus
import cc.frontrow.creator.data.type.VideoVisibility
import com.apollographql.apollo3.api.Fragment

data class ApolloVideoPageItem(
        val id: String,
        val title: String?,
        val url: String?,
        val duration: Int?,
        val description: String?,
        val publishedAt: Any?,
        val createdAt: Any,
        val visibility: VideoVisibility,
        val views: Int,
        val hasAccess: Boolean,
        val thumbnail: String?,
        val playbackPosition: Int,
        val audiences: List<Audience>?,
        val showViews: Boolean,
        val subscription: Subscription?,
        val layout: VideoLayout,
        val status: VideoStatus
) : Fragment.Data
