/*
 * Maps PageContainerUnionOrderField to and from raw enum strings;
 * PageContainerUnionOrder_InputAdapter writes its field member through it.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PageContainerUnionOrderField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageContainerUnionOrderField_ResponseAdapter : Adapter<PageContainerUnionOrderField> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageContainerUnionOrderField {
        val rawValue = reader.nextString()!!
        // A string carried by no constant maps to UNKNOWN__ instead of throwing; only a null token
        // fails, through the !! on the line above.
        return PageContainerUnionOrderField.values().find { it.rawValue == rawValue } ?: PageContainerUnionOrderField.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageContainerUnionOrderField) {
        // Writes rawValue verbatim.
        writer.value(value.rawValue)
    }
}
