/*
 * Reads and writes CarouselVisibility as a JSON string through its rawValue.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.CarouselVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CarouselVisibility_ResponseAdapter : Adapter<CarouselVisibility> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselVisibility {
        val rawValue = reader.nextString()!!
        // find returns the first match in declaration order; raw strings are compared exactly, so
        // a difference in case returns UNKNOWN__.
        return CarouselVisibility.values().find { it.rawValue == rawValue } ?: CarouselVisibility.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarouselVisibility) {
        // value is non-null by type, and this method writes only its string.
        writer.value(value.rawValue)
    }
}
