/*
 * Converts an object whose only read field is "edges" into EdgesWrapper and back, handing each
 * element to BenefitNodeHolderAdapter.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object EdgesAdapter2 : Adapter<EdgesWrapper> {
    @JvmField
    public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EdgesWrapper {
        var edges: List<BenefitNodeHolder?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The chain works from the inside out: each element is a JSON object read by
                // BenefitNodeHolderAdapter without buffering, each may be null, they sit in a
                // list, and the list itself may be null.
                0 -> edges =
                    BenefitNodeHolderAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If "edges" never appears, the wrapper gets null rather than an empty list.
        return EdgesWrapper(edges)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: EdgesWrapper,
    ) {
        writer.name("edges")
        BenefitNodeHolderAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
}
