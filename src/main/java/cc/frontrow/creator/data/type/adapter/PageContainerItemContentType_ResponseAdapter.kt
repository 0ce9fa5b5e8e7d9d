/*
 * Maps PageContainerItemContentType to and from the raw enum string exchanged with the GraphQL
 * server.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PageContainerItemContentType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageContainerItemContentType_ResponseAdapter : Adapter<PageContainerItemContentType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageContainerItemContentType {
        // nextString() consumes exactly one string token; !! turns a null result into
        // NullPointerException.
        val rawValue = reader.nextString()!!
        // find checks each constant's rawValue for exact equality in declaration order; a string
        // that none carries yields UNKNOWN__, so unlisted values never abort the response.
        return PageContainerItemContentType.values().find { it.rawValue == rawValue } ?: PageContainerItemContentType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageContainerItemContentType) {
        writer.value(value.rawValue)
    }
}
