/*
 * Reads the required livestream field of a livestream item into OnItemLivestream, throwing at the
 * !! if it is absent, and writes it back under the same name.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LivestreamAdapter : Adapter<OnItemLivestream> {
  val RESPONSE_NAMES: List<String> = listOf(
    "livestream"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnItemLivestream {
    var livestream: LivestreamSummary? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object because LivestreamDataAdapter rewinds to its start
        // after reading __typename.
        0 -> livestream = LivestreamDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnItemLivestream(
      livestream = livestream!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnItemLivestream,
  ) {
    writer.name("livestream")
    LivestreamDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.livestream)
  }
}
