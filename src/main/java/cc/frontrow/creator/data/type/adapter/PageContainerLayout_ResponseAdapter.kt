/*
 * Reads and writes PageContainerLayout as its raw GraphQL enum string.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PageContainerLayout
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageContainerLayout_ResponseAdapter : Adapter<PageContainerLayout> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageContainerLayout {
        // The !! throws NullPointerException when the token yields null.
        val rawValue = reader.nextString()!!
        // find returns the first constant whose rawValue equals the input; if none does, UNKNOWN__
        // is returned so the response still parses.
        return PageContainerLayout.values().find { it.rawValue == rawValue } ?: PageContainerLayout.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageContainerLayout) {
        // Emits rawValue as a JSON string.
        writer.value(value.rawValue)
    }
}
