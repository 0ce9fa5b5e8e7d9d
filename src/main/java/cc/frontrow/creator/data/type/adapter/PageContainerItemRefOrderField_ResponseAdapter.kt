/*
 * Converts PageContainerItemRefOrderField between constants and raw enum strings;
 * PageContainerItemRefOrder_InputAdapter uses it to write its field member.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PageContainerItemRefOrderField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageContainerItemRefOrderField_ResponseAdapter : Adapter<PageContainerItemRefOrderField> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageContainerItemRefOrderField {
        val rawValue = reader.nextString()!!
        // A string equal to no rawValue falls back to UNKNOWN__; only a null token, through the !!
        // above, makes the read fail.
        return PageContainerItemRefOrderField.values().find { it.rawValue == rawValue } ?: PageContainerItemRefOrderField.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageContainerItemRefOrderField) {
        // Writes rawValue as one JSON string.
        writer.value(value.rawValue)
    }
}
