/*
 * Query response data holding a video node, an optional upsell, product edges and an untyped list
 * of player elements.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

public data class VideoContentData(
    public val video: VideoNode,
    public val getUpsellForContent: GetUpsellForContent3?,
    public val products: ConnectionEdges,
    public val playerElementsForContent: ArrayList<*>
) : Query.Data {
    override fun toString(): String =
        "Data(video=$video, getUpsellForContent=$getUpsellForContent, products=$products, playerElementsForContent=$playerElementsForContent)"
}
