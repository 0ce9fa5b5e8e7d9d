/*
 * Converts ProductsData to and from JSON through its one field, edges. edges is an optional list
 * whose elements are optional Edge1 objects, read and written by NodeAdapter. toJson and fromJson
 * use the same adapter chain.
 */
package app.graphql.adapter2

import app.graphql.operations.Edge1
import app.graphql.operations.ProductsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VideoEdgesAdapter : Adapter<ProductsData> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductsData
    ) {
        writer.name("edges")
        // Read the chain inward: the outer nullable covers the field, list covers the array, the
        // inner nullable covers each element, and obj(false) handles each element's object without
        // buffering.
        NodeAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsData {
        
        var edges: List<Edge1?>? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> edges = NodeAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // edges is left null when the field is missing from the response.
        return ProductsData(
            edges = edges
        )
    }
}
