package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import json.JsonReader2
import json.JsonWriter2

/**
 * Reads __typename first, then rewinds so PlanAdapter parses the same object again from its start.
 */
object PlanAdapter2 : Adapter<PlanItem> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlanItem {

        var __typename: String? = null

        while (true) {
            // Stops at the first field other than __typename, without consuming the rest of the
            // object.
            when (reader.selectName(PlanAdapter2.RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Go back to the start of the object so the fragment adapter reads all of its fields.
        reader.rewind()
        val planItem = PlanAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws here.
        return PlanItem(__typename = __typename!!, plan = planItem)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PlanItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // PlanAdapter writes its fields into the same object right after __typename, with no
        // nested braces.
        PlanAdapter.toJson(writer, customScalarAdapters, value.plan)
    }
}
