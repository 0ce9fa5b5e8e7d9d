/*
 * Pairs a GraphQL __typename with upsell video data.
 */
package app.graphql.operations

import app.data.graphql.UpsellVideo

data class Video2(
    val __typename: String,
    val upsellVideo: UpsellVideo,
) {
    /**
     * The printed name is Video, not Video2.
     */
    override fun toString(): String = "Video(__typename=${__typename}, upsellVideo=${upsellVideo})"
}
