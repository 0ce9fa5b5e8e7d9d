/*
 * Parses a node that carries a __typename plus the fields of the BasicProductAdapter fragment, all
 * from the same JSON object. fromJson scans for __typename, then rewinds and lets
 * BasicProductAdapter read the object again. This needs a reader that can rewind, which is why
 * NodeHolderAdapter wraps this adapter with obj(true). toJson writes __typename and then the
 * fragment's members into the same object.
 */
package app.graphql.adapter2

import app.data.graphql.BasicProductAdapter
import app.graphql.operations.Node2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeObjectAdapter : Adapter<Node2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before the fragment, so its members go directly into the current
        // object next to __typename.
        BasicProductAdapter.toJson(writer, customScalarAdapters, value.basicProduct)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node2 {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start.
        reader.rewind()
        // The loop above stops only at the end of the object; without the rewind,
        // BasicProductAdapter would start at that end.
        val basicProduct = BasicProductAdapter.fromJson(reader, customScalarAdapters)

        // __typename is required and throws if absent, while basicProduct is whatever the fragment
        // adapter returned.
        return Node2(
            __typename = __typename!!,
            basicProduct = basicProduct
        )
    }
}
