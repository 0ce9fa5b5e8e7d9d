/*
 * Converts the data object of the start-livestream mutation to and from
 * StartLivestreamMutation.Data, whose single field is the boolean startLivestream.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.StartLivestreamMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StartLivestreamMutation_ResponseAdapter {
  object Data : Adapter<StartLivestreamMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("startLivestream")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartLivestreamMutation.Data {
      var _startLivestream: Boolean? = null
      while (true) {
        // Index 0 from selectName is startLivestream. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startLivestream = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without startLivestream leaves the variable null, and the !! then throws
      // NullPointerException because Data needs a non-null boolean.
      return StartLivestreamMutation.Data(_startLivestream!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartLivestreamMutation.Data
    ) {
      writer.name("startLivestream")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.startLivestream)
    }
  }
}
