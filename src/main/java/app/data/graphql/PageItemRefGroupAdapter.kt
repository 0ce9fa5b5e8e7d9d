/*
 * Converts a ProductNode in the same two-pass way: __typename is scanned, the reader is rewound,
 * and BasicProductAdapter parses the full object into basicProduct. ProductPurchaseAdapter reaches
 * this adapter through obj(true) for its product field, which buffers the object so the rewind
 * works.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageItemRefGroupAdapter : Adapter<ProductNode> {
    val typenameKeys: List<String> = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductNode) {
        writer.name("__typename")
        // __typename is written first, and BasicProductAdapter.toJson then adds the product's
        // fields to the same object.
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        BasicProductAdapter.FIELD_NAMES
        BasicProductAdapter.toJson(writer, customScalarAdapters, value.basicProduct)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductNode {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(typenameKeys)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val product = BasicProductAdapter.fromJson(reader, customScalarAdapters) // 这里会把剩下的部分全部吞的.
        // A missing __typename makes the !! throw here.
        return ProductNode(__typename!!, product)
    }

}
