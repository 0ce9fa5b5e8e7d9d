/*
 * Converts the data object of the stop-livestream mutation to and from
 * StopLivestreamMutation.Data, whose single field is the boolean stopLivestream.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.StopLivestreamMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StopLivestreamMutation_ResponseAdapter {
  object Data : Adapter<StopLivestreamMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stopLivestream")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StopLivestreamMutation.Data {
      var _stopLivestream: Boolean? = null
      while (true) {
        // Index 0 from selectName is stopLivestream. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stopLivestream = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without stopLivestream leaves the variable null, and the !! then throws
      // NullPointerException because Data needs a non-null boolean.
      return StopLivestreamMutation.Data(_stopLivestream!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StopLivestreamMutation.Data
    ) {
      writer.name("stopLivestream")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.stopLivestream)
    }
  }
}
