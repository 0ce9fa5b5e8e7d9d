/*
 * Converts the JSON response of UpdateLivestreamMutation into its model and back. Data reads
 * "updateLivestream" through UpdateLivestream, with obj(true) buffering the object.
 * UpdateLivestream reads __typename, rewinds the reader and hands the same object to the
 * BasicLivestream fragment adapter, then builds the model from both. For example,
 * {"updateLivestream":{"__typename":"Livestream",...}} yields
 * Data(UpdateLivestream(__typename="Livestream", basicLivestream=...)).
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UpdateLivestreamMutation
import cc.frontrow.creator.data.fragment.BasicLivestreamImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UpdateLivestreamMutation_ResponseAdapter {
  object Data : Adapter<UpdateLivestreamMutation.Data> {
    val RESPONSE_NAMES = listOf("updateLivestream")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLivestreamMutation.Data {
      var updateLivestream: UpdateLivestreamMutation.UpdateLivestream? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateLivestream = UpdateLivestream.obj(true).fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // A missing or null updateLivestream throws here instead of yielding Data.
      updateLivestream!!
      return UpdateLivestreamMutation.Data(
        updateLivestream = updateLivestream
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLivestreamMutation.Data) {
      writer.name("updateLivestream")
      // obj(true) wraps the value in a JSON object, so the nested toJson writes only field names
      // and values.
      UpdateLivestream.obj(true).toJson(writer, customScalarAdapters, value.updateLivestream)
    }
  }

  object UpdateLivestream : Adapter<UpdateLivestreamMutation.UpdateLivestream> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLivestreamMutation.UpdateLivestream {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Goes back to the start of the buffered object so the fragment adapter reads every field,
      // including __typename again.
      reader.rewind()
      val basicLivestream = BasicLivestreamImpl_ResponseAdapter.BasicLivestream.fromJson(reader, customScalarAdapters)
      // Reached only after the fragment read succeeds; a missing __typename throws here even
      // though the fragment was parsed.
      __typename!!
      return UpdateLivestreamMutation.UpdateLivestream(
        __typename = __typename,
        basicLivestream = basicLivestream
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLivestreamMutation.UpdateLivestream) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adds its fields after __typename in the same object, matching the
      // rewind-based read.
      BasicLivestreamImpl_ResponseAdapter.BasicLivestream.toJson(writer, customScalarAdapters, value.basicLivestream)
    }
  }
}
