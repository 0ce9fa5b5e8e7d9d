/*
 * Maps PageVisibility to and from the raw enum string used in GraphQL JSON.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PageVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageVisibility_ResponseAdapter : Adapter<PageVisibility> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageVisibility {
        // The !! turns a null token into NullPointerException.
        val rawValue = reader.nextString()!!
        // values() returns a fresh array on each call, and find scans it for an exact rawValue
        // match; with no match, UNKNOWN__ is returned.
        return PageVisibility.values().find { it.rawValue == rawValue } ?: PageVisibility.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageVisibility) {
        writer.value(value.rawValue)
    }
}
