/*
 * Converts PageContainerVisibility between its constants and the raw enum strings used in GraphQL
 * requests and responses.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PageContainerVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageContainerVisibility_ResponseAdapter : Adapter<PageContainerVisibility> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageContainerVisibility {
        // The !! turns a null token into NullPointerException.
        val rawValue = reader.nextString()!!
        // Each call scans values() in declaration order for an exact rawValue match; anything
        // unmatched becomes UNKNOWN__.
        return PageContainerVisibility.values().find { it.rawValue == rawValue } ?: PageContainerVisibility.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageContainerVisibility) {
        // Writes rawValue as one JSON string.
        writer.value(value.rawValue)
    }
}
