/*
 * Converts Price to and from a JSON object where __typename sits beside the price fields. fromJson
 * scans for __typename, rewinds, and then lets PriceAdapter.readPrice read the same object. toJson
 * writes __typename and then calls PriceAdapter.writePrice. The reader must support rewind, which
 * the buffered obj(true) reader used by callers provides.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PriceWrapperAdapter : Adapter<Price> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Price {
    var __typename: String? = null
    // The scan stops at the first key that is not __typename.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The price fields are read again from the start of the same object.
    reader.rewind()
    val price = PriceAdapter.readPrice(reader, customScalarAdapters)
    // If __typename was never seen, the !! throws NullPointerException.
    return Price(
      __typename = __typename!!,
      price = price
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Price,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PriceAdapter.writePrice(writer, customScalarAdapters, value.price)
  }
}
