/*
 * Converts ChannelAssetContentType to and from its JSON string form by comparing each constant's
 * rawValue with the text read.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.ChannelAssetContentType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelAssetContentType_ResponseAdapter : Adapter<ChannelAssetContentType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelAssetContentType {
        val rawValue = reader.nextString()!!
        // A single nextString() call consumes the token, then a linear scan maps it, falling back
        // to UNKNOWN__ when nothing matches.
        return ChannelAssetContentType.values().find { it.rawValue == rawValue } ?: ChannelAssetContentType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelAssetContentType) {
        // customScalarAdapters is unused in both directions, since an enum needs no scalar
        // conversion.
        writer.value(value.rawValue)
    }
}
