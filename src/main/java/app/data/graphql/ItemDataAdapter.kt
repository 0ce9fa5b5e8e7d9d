/*
 * Reads __typename, rewinds to the start of the same object, and parses it whole with
 * ItemRefAdapter into a Subscription2; a missing __typename throws at the !!. toJson writes
 * __typename and then ItemRefAdapter's fields into one object, which the caller must have opened.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import json.JsonReader
import json.JsonWriter

object ItemDataAdapter : Adapter<Subscription2> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subscription2 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without this rewind, ItemRefAdapter would begin where the __typename scan stopped and miss
    // earlier fields.
    reader.rewind()
    val apolloSubscription = ItemRefAdapter.fromJson(reader, customScalarAdapters)
    return Subscription2(
      typename = typename!!,
      fragmentItemRef = apolloSubscription
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Subscription2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    ItemRefAdapter.toJson(writer, customScalarAdapters, value.fragmentItemRef)
  }
}
