/*
 * Serializes ChannelAssetLanguage as a JSON string and parses it back by rawValue.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.ChannelAssetLanguage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelAssetLanguage_ResponseAdapter : Adapter<ChannelAssetLanguage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelAssetLanguage {
        val rawValue = reader.nextString()!!
        // A JSON null fails at !!; any string without a matching rawValue returns UNKNOWN__.
        return ChannelAssetLanguage.values().find { it.rawValue == rawValue } ?: ChannelAssetLanguage.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelAssetLanguage) {
        // Emits rawValue unchanged, so UNKNOWN__ is written as the literal "UNKNOWN__".
        writer.value(value.rawValue)
    }
}
