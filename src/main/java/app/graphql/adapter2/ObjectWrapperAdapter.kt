/*
 * Converts a ProductNode to and from JSON: __typename plus a basic product stored flat in the same
 * object. Reading finds __typename, rewinds, and lets BasicProductAdapter parse the whole object.
 * Writing puts __typename first and then the product's own fields.
 */
package app.graphql.adapter2

import app.data.graphql.BasicProductAdapter
import app.graphql.operations.ProductNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ObjectWrapperAdapter : Adapter<ProductNode> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductNode,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

     // The product fields follow __typename in the same object, with no enclosing name.
     BasicProductAdapter.toJson(writer, customScalarAdapters, value.basicProduct)
  }

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductNode {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The product adapter reads from the start of the object, so the reader must be rewound after
    // the __typename scan.
    reader.rewind()
    val product = BasicProductAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes typename!! throw NullPointerException.
    return ProductNode(
      typename!!,
      product
    )
  }
}
