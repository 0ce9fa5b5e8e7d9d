/*
 * Reads a Product by first scanning the object for __typename, then rewinding so that
 * BasicProductAdapter parses the same object from its start. Writing emits __typename before the
 * product's own fields.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageItemGroupAdapter : Adapter<Product> {
    val typenameKeys: List<String> = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        BasicProductAdapter.FIELD_NAMES
        BasicProductAdapter.toJson(writer, customScalarAdapters, value.basicProduct)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product {
        var __typename: String? = null
        while (true) {
            // Every field except __typename is skipped by selectName, so this scan runs to the end
            // of the object.
            when (reader.selectName(typenameKeys)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind needs a reader that can replay the object, such as the map-backed one that
        // obj(true) supplies, or BasicProductAdapter would find nothing left to read.
        reader.rewind()
        val product = BasicProductAdapter.fromJson(reader, customScalarAdapters) // 这里会把剩下的部分全部吞的.
        // A missing __typename makes the !! throw only after the product has already been parsed.
        return Product(__typename!!, product)
    }

}
