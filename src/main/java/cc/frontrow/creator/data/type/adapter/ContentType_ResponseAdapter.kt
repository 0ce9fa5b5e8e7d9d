/*
 * Maps ContentType to the raw string used for it in GraphQL JSON, in both directions.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.ContentType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentType_ResponseAdapter : Adapter<ContentType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentType {
        val rawValue = reader.nextString()!!
        // Unrecognised strings become UNKNOWN__, so responses carrying an unlisted value still
        // parse; a null token instead throws through the !! above.
        return ContentType.values().find { it.rawValue == rawValue } ?: ContentType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentType) {
        // Writes rawValue as a JSON string with no lookup.
        writer.value(value.rawValue)
    }
}
