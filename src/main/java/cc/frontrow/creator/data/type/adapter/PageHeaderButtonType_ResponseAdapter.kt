/*
 * Reads and writes PageHeaderButtonType as the raw enum string used in GraphQL JSON.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PageHeaderButtonType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageHeaderButtonType_ResponseAdapter : Adapter<PageHeaderButtonType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageHeaderButtonType {
        val rawValue = reader.nextString()!!
        // Lookup is exact string equality on rawValue; an unlisted string yields UNKNOWN__, so
        // only a null token, through the !! above, makes this read fail.
        return PageHeaderButtonType.values().find { it.rawValue == rawValue } ?: PageHeaderButtonType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageHeaderButtonType) {
        // Writes rawValue unchanged.
        writer.value(value.rawValue)
    }
}
