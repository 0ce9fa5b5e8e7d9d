/*
 * Reads ChannelAssetType from its JSON string and writes it back using the constant's rawValue.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.ChannelAssetType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelAssetType_ResponseAdapter : Adapter<ChannelAssetType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelAssetType {
        val rawValue = reader.nextString()!!
        // Matches exactly in declaration order; an asset type with no constant returns UNKNOWN__
        // instead of failing the parse.
        return ChannelAssetType.values().find { it.rawValue == rawValue } ?: ChannelAssetType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelAssetType) {
        // Only the bare string is written.
        writer.value(value.rawValue)
    }
}
