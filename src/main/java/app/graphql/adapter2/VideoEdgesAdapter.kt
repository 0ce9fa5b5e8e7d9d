package app.graphql.adapter2

import app.graphql.operations.Edge1
import app.graphql.operations.ProductsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import Z5.e_2
import Z5.f

/**
 * Adapter for a nullable list of nullable edges.
 */
object VideoEdgesAdapter : Adapter<ProductsData> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun toJson(
        writer: f,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductsData
    ) {
        writer.I0("edges")
        // Reading the wrappers from outside in: the list may be null, and each edge in it may be
        // null.
        d_2.b(d_2.a(d_2.b(d_2.c(NodeAdapter, false)))).toJson(writer, customScalarAdapters, value.edges)
    }

    override fun fromJson(reader: e_2, customScalarAdapters: CustomScalarAdapters): ProductsData {
        
        var edges: List<Edge1?>? = null
        while(true) {
            when (reader.y0(RESPONSE_NAMES)) {
                0 -> edges = d_2.b(d_2.a(d_2.b(d_2.c(NodeAdapter, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // edges stays null when the key is absent, because there is no !! here.
        return ProductsData(
            edges = edges
        )
    }
}
