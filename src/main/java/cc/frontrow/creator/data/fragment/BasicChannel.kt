/*
 * Holds a GraphQL channel fragment result as immutable Apollo fragment data: scalar channel fields
 * plus nested connection types for assets, pages and reviews. Each connection has a nullable list
 * of nullable edges wrapping nullable nodes, so readers null-check at every level.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.ChannelAssetType
import com.apollographql.apollo3.api.Fragment

data class BasicChannel(
    val id: String,
    val createdAt: Any,
    val updatedAt: Any,
    val displayName: String?,
    val username: String,
    val description: String?,
    val profile: String?,
    val logo: String?,
    val primaryColor: String,
    val backgroundColor: String,
    val donationLanguage: Boolean,
    val supportURL: String?,
    val welcomeVideo: WelcomeVideo?,
    val myChannelUser: MyChannelUser?,
    val assets: Assets?,
    val pages: Pages,
    val reviews: Reviews,
) : Fragment.Data {
    /**
     * Pairs __typename with the embedded BasicVideo fragment data.
     */
    data class WelcomeVideo(
        val __typename: String,
        val basicVideo: BasicVideo,
    ) {
    }

    data class MyChannelUser(
        val __typename: String,
        val basicChannelUser: BasicChannelUser,
    ) {
    }

    data class Edge(
        val node: Node?,
    ) {
    }

    /**
     * Asset kind comes from ChannelAssetType; url may be null.
     */
    data class Node(
        val type: ChannelAssetType,
        val url: String?,
    ) {
    }

    data class Assets(
        val edges: List<Edge?>?,
    ) {
    }

    data class Edge1(
        val node: Node1?,
    ) {
    }

    data class Node1(
        val __typename: String,
        val basicPage: BasicPage,
    ) {
    }

    data class Pages(
        val edges: List<Edge1?>?,
    ) {
    }

    data class Edge2(
        val node: Node2?,
    ) {
    }

    data class Node2(
        val __typename: String,
        val basicReview: BasicReview,
    ) {
    }

    /**
     * totalCount is a non-null Int kept apart from edges, so it is available even when edges is
     * null.
     */
    data class Reviews(
        val totalCount: Int,
        val edges: List<Edge2?>?,
    ) {
    }
}
