/*
 * Converts BannerLanguage values to and from JSON strings by matching each constant's rawValue.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.BannerLanguage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BannerLanguage_ResponseAdapter : Adapter<BannerLanguage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerLanguage {
        val rawValue = reader.nextString()!!
        // This is an exact match over values(); a language code with no constant returns UNKNOWN__
        // instead of throwing.
        return BannerLanguage.values().find { it.rawValue == rawValue } ?: BannerLanguage.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BannerLanguage) {
        // Writing UNKNOWN__ sends the literal "UNKNOWN__", so the unknown string received earlier
        // is not restored.
        writer.value(value.rawValue)
    }
}
