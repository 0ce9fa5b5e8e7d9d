/*
 * Maps CarouselLanguage to and from JSON strings, matching constants by their exact rawValue.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.CarouselLanguage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CarouselLanguage_ResponseAdapter : Adapter<CarouselLanguage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselLanguage {
        val rawValue = reader.nextString()!!
        // The scan is linear and case-sensitive and returns the first constant whose rawValue
        // equals the string, or UNKNOWN__ if none does.
        return CarouselLanguage.values().find { it.rawValue == rawValue } ?: CarouselLanguage.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarouselLanguage) {
        // The written string is exactly rawValue, so a known value read and written again comes
        // out unchanged.
        writer.value(value.rawValue)
    }
}
