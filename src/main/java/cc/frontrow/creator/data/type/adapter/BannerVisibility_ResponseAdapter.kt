/*
 * Reads BannerVisibility from a JSON string and writes it back as one, keyed on rawValue.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.BannerVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BannerVisibility_ResponseAdapter : Adapter<BannerVisibility> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerVisibility {
        val rawValue = reader.nextString()!!
        // A string that matches no rawValue returns UNKNOWN__ and parsing continues; only a null
        // token fails, at !!.
        return BannerVisibility.values().find { it.rawValue == rawValue } ?: BannerVisibility.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BannerVisibility) {
        // Writes the rawValue unchanged.
        writer.value(value.rawValue)
    }
}
