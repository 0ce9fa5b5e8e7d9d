package app.graphql.adapter2

import app.graphql.operations.ConnectionEdges
import app.graphql.operations.GetUpsellForContent3
import app.graphql.operations.VideoContentData
import app.graphql.operations.VideoNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Four response keys are read. "getUpsellForContent" is the only one that may be null or absent.
 */
object PlayerPageAdapter : Adapter<VideoContentData> {
    val RESPONSE_NAMES = listOf("video", "getUpsellForContent", "products", "playerElementsForContent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoContentData {
        var video: VideoNode? = null
        var getUpsellForContent: GetUpsellForContent3? = null
        var products: ConnectionEdges? = null
        var playerElementsForContent: List<Any>? = null

        while (true) {
            // Keys can arrive in any order. Each index refers to a position in RESPONSE_NAMES, and
            // an unknown key ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> video = NodeAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                // Wrapped in IntAdapter, so a JSON null here becomes null instead of failing.
                1 -> getUpsellForContent = GetUpsellForContentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> products = ConnectionEdgesAdapter.obj(false).fromJson(reader, customScalarAdapters)
                3 -> playerElementsForContent = InAppMessageAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Missing "video", "products" or "playerElementsForContent" throws here. A missing upsell
        // just becomes null.
        return VideoContentData(
            video = video!!,
            upsellForContent = getUpsellForContent,
            products = products!!,
            playerElementsForContent = playerElementsForContent!!
        )
    }

    /**
     * The output keys match RESPONSE_NAMES. The upsell key is always written, even when its value
     * is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoContentData) {
        writer.name("video")
        NodeAdapter2.obj(true).toJson(writer, customScalarAdapters, value.video)
        writer.name("getUpsellForContent")
        GetUpsellForContentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.upsellForContent)
        writer.name("products")
        ConnectionEdgesAdapter.obj(false).toJson(writer, customScalarAdapters, value.products)
        writer.name("playerElementsForContent")
        InAppMessageAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.playerElementsForContent)
    }
}
