/*
 * Converts OrderDirection, the sort direction used by the order input adapters, between constants
 * and raw GraphQL enum strings.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.OrderDirection
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderDirection_ResponseAdapter : Adapter<OrderDirection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderDirection {
        val rawValue = reader.nextString()!!
        // Unmatched strings map to UNKNOWN__; a null token throws NullPointerException through the
        // !! above.
        return OrderDirection.values().find { it.rawValue == rawValue } ?: OrderDirection.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderDirection) {
        // The order input adapters reach this write through present(), so one rawValue string is
        // emitted for each Present direction.
        writer.value(value.rawValue)
    }
}
