/*
 * Converts four top-level fields, video, getUpsellForContent, products and
 * playerElementsForContent, between a reader and VideoContentData, each through its own nested
 * adapter (NodeAdapter2, GetUpsellForContentAdapter, ConnectionEdgesAdapter, InAppMessageAdapter).
 * Parsing collects the fields in whatever order the when branches are hit and builds the result
 * once the loop ends. Writing emits them in the fixed RESPONSE_NAMES order.
 */
package app.graphql.adapter2

import Z5.e_2
import Z5.f
import app.graphql.operations.ConnectionEdges
import app.graphql.operations.GetUpsellForContent3
import app.graphql.operations.VideoContentData
import app.graphql.operations.VideoNode
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2

object PlayerPageAdapter : a_2<VideoContentData> {
    val RESPONSE_NAMES = listOf("video", "getUpsellForContent", "products", "playerElementsForContent")

    override fun g(reader: e_2, customScalarAdapters: y_2): VideoContentData {
        var video: VideoNode? = null
        var getUpsellForContent: GetUpsellForContent3? = null
        var products: ConnectionEdges? = null
        var playerElementsForContent: List<Any>? = null

        while (true) {
            // Each branch number is the field's position in RESPONSE_NAMES; for example, 2 selects
            // products. Any other value leaves the loop, so reordering RESPONSE_NAMES means
            // renumbering these branches.
            when (reader.y0(RESPONSE_NAMES)) {
                0 -> video = d_2.c(NodeAdapter2, true).g(reader, customScalarAdapters)
                1 -> getUpsellForContent = d_2.b(d_2.c(GetUpsellForContentAdapter, true)).g(reader, customScalarAdapters)
                2 -> products = d_2.c(ConnectionEdgesAdapter, false).g(reader, customScalarAdapters)
                3 -> playerElementsForContent = d_2.a(d_2.c(InAppMessageAdapter, false)).g(reader, customScalarAdapters)
                else -> break
            }
        }

        // video, products and playerElementsForContent use !!, so a response missing any of them
        // throws NullPointerException. upsellForContent is passed on unchecked and may be null.
        return VideoContentData(
            video = video!!,
            upsellForContent = getUpsellForContent,
            products = products!!,
            playerElementsForContent = playerElementsForContent!!
        )
    }

    override fun C(writer: f, customScalarAdapters: y_2, value: VideoContentData) {
        writer.I0("video")
        d_2.c(NodeAdapter2, true).C(writer, customScalarAdapters, value.video)
        // The JSON key getUpsellForContent differs from the data property upsellForContent, so the
        // key is spelled out here apart from the property name.
        writer.I0("getUpsellForContent")
        d_2.b(d_2.c(GetUpsellForContentAdapter, true)).C(writer, customScalarAdapters, value.upsellForContent)
        writer.I0("products")
        d_2.c(ConnectionEdgesAdapter, false).C(writer, customScalarAdapters, value.products)
        writer.I0("playerElementsForContent")
        d_2.a(d_2.c(InAppMessageAdapter, false)).N(writer, customScalarAdapters, value.playerElementsForContent)
    }
}
