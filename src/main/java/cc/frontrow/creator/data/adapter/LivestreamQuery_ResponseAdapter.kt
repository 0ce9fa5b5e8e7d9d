/*
 * Converts the JSON response of the livestream query to and from its Kotlin model. Data reads the
 * livestream field through Livestream wrapped in obj(true), which buffers that object. Livestream
 * picks out __typename, rewinds and passes the same object to the BasicLivestream fragment
 * adapter, and the model keeps both results. Writing emits __typename followed by the fragment's
 * fields in one object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.LivestreamQuery
import cc.frontrow.creator.data.fragment.BasicLivestreamImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object LivestreamQuery_ResponseAdapter {
  object Data : Adapter<LivestreamQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("livestream")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LivestreamQuery.Data {
      var _livestream: LivestreamQuery.Livestream? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering here is required for the rewind in Livestream.fromJson.
          0 -> _livestream = Livestream.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without a livestream field makes the !! throw a NullPointerException.
      return LivestreamQuery.Data(
        livestream = _livestream!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LivestreamQuery.Data) {
      writer.name("livestream")
      Livestream.obj(true).toJson(writer, customScalarAdapters, value.livestream)
    }
  }

  object Livestream : Adapter<LivestreamQuery.Livestream> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LivestreamQuery.Livestream {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already passed the object's fields, so rewind returns to its start and the
      // fragment adapter can read every field again.
      reader.rewind()
      val basicLivestream = BasicLivestreamImpl_ResponseAdapter.BasicLivestream.fromJson(reader, customScalarAdapters)
      return LivestreamQuery.Livestream(
        __typename = __typename!!,
        basicLivestream = basicLivestream
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LivestreamQuery.Livestream) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BasicLivestreamImpl_ResponseAdapter.BasicLivestream.toJson(writer, customScalarAdapters, value.basicLivestream)
    }
  }
}
