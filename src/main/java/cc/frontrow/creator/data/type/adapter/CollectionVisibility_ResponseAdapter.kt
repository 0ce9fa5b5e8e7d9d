/*
 * Converts CollectionVisibility between its Kotlin constants and the raw enum strings exchanged
 * with the GraphQL server.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.CollectionVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CollectionVisibility_ResponseAdapter : Adapter<CollectionVisibility> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionVisibility {
        val rawValue = reader.nextString()!!
        // values() builds a fresh array on each call, and find scans it in declaration order,
        // returning the first constant whose rawValue equals the input; when nothing matches, as
        // with any unlisted string, UNKNOWN__ is returned.
        return CollectionVisibility.values().find { it.rawValue == rawValue } ?: CollectionVisibility.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionVisibility) {
        writer.value(value.rawValue)
    }
}
