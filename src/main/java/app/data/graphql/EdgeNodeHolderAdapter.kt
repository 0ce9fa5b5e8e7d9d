/*
 * Maps the object that wraps one optional channel asset, and hands the asset to
 * ChannelAssetAdapter in both directions.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgeNodeHolderAdapter : Adapter<EdgeNodeHolder> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EdgeNodeHolder {
        var node: ChannelAsset? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike the other holders, this one uses obj() without buffering, so the asset
                // object is not kept for rewinding; a JSON null gives a null node.
                0 -> node = ChannelAssetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing node key also ends up as null.
        return EdgeNodeHolder(
                node = node
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EdgeNodeHolder) {
        writer.name("node")
        ChannelAssetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)

    }

    @JvmField
    val RESPONSE_NAMES = listOf("node")
}
