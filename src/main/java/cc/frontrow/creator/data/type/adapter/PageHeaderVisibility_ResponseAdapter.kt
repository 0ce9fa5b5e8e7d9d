/*
 * Maps PageHeaderVisibility to and from its raw GraphQL enum string.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PageHeaderVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageHeaderVisibility_ResponseAdapter : Adapter<PageHeaderVisibility> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageHeaderVisibility {
        // The !! makes a null token fail with NullPointerException.
        val rawValue = reader.nextString()!!
        // find returns the first constant in declaration order whose rawValue equals the input;
        // when none does, UNKNOWN__ keeps the response parsing instead of throwing.
        return PageHeaderVisibility.values().find { it.rawValue == rawValue } ?: PageHeaderVisibility.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageHeaderVisibility) {
        // Writes rawValue as a JSON string.
        writer.value(value.rawValue)
    }
}
