/*
 * Builds LivestreamPageData from a response with four fields and hands each nested value to its
 * own adapter. LivestreamAdapter and UpsellAdapter run on buffered objects, VideoEdgesAdapter runs
 * on an unbuffered one, and PlaybackInputAdapter runs on each element of a list. Writing uses the
 * same wrappers and emits the keys in the same order as responseNames.
 */
package app.graphql.adapter2

import app.graphql.operations.GetUpsellForContent2
import app.graphql.operations.LivestreamFragment2
import app.graphql.operations.LivestreamPageData
import app.graphql.operations.PlaybackInputMetadataData
import app.graphql.operations.ProductsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PlaybackInfoAdapter : Adapter<LivestreamPageData> {
    val responseNames: List<String> = listOf("livestream", "getUpsellForContent", "products", "playerElementsForContent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LivestreamPageData {
        var _livestream: LivestreamFragment2? = null
        var _upsell: GetUpsellForContent2? = null
        var _products: ProductsData? = null
        var _player: List<PlaybackInputMetadataData>? = null
        while (true) {
            val index = reader.selectName(responseNames)
            when (index) {
                // obj(true) buffers the nested object so its adapter can rewind over it.
                // UpsellAdapter depends on this, because it rewinds after reading __typename.
                0 -> _livestream = LivestreamAdapter.obj(true).fromJson(reader, customScalarAdapters)
                // getUpsellForContent is the only field here that may be JSON null or missing.
                // Either case leaves upsellForContent null.
                1 -> _upsell = UpsellAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> _products = VideoEdgesAdapter.obj(false).fromJson(reader, customScalarAdapters)
                3 -> _player = PlaybackInputAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // livestream, products and playerElementsForContent are required. A response lacking any
        // of them fails here with a NullPointerException, after the whole object has been
        // consumed.
        return LivestreamPageData(
            livestream = _livestream!!,
            upsellForContent = _upsell,
            products = _products!!,
            playerElementsForContent = _player!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LivestreamPageData) {
        writer.name("livestream")
        LivestreamAdapter.obj(true).toJson(writer, customScalarAdapters, value.livestream)
        writer.name("getUpsellForContent")
        UpsellAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.upsellForContent)
        writer.name("products")
        VideoEdgesAdapter.obj(false).toJson(writer, customScalarAdapters, value.products)
        writer.name("playerElementsForContent")
        PlaybackInputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.playerElementsForContent)
    }

}
