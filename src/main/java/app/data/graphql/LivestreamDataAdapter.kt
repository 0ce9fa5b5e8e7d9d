/*
 * Wraps a livestream page item with its __typename. fromJson reads __typename, rewinds, and hands
 * the whole object to LivestreamPageItemAdapter's read function. toJson writes __typename before
 * that adapter's write function adds its fields to the same object.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LivestreamDataAdapter : Adapter<LivestreamSummary> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LivestreamSummary {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The rewind relies on the buffered reader set up by obj(true) in LivestreamAdapter; a missing
    // __typename throws at the !! below.
    reader.rewind()
    val livestreamPageItem = LivestreamPageItemAdapter.readLivestreamPageItem(reader, customScalarAdapters)
    return LivestreamSummary(
      __typename = typename!!,
      apolloLivestreamPageItem = livestreamPageItem
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LivestreamSummary,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    LivestreamPageItemAdapter.writeLivestreamPageItem(writer, customScalarAdapters, value.apolloLivestreamPageItem)
  }
}
