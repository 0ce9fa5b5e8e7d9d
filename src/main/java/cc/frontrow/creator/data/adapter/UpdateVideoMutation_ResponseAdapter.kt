/*
 * Converts the JSON response of the updateVideo mutation into UpdateVideoMutation.Data and back.
 * Data reads the updateVideo field as a buffered object and passes it to UpdateVideo. UpdateVideo
 * reads __typename, rewinds, and lets the BasicVideo fragment adapter parse the same object. When
 * writing, the fragment output is placed straight after __typename in one object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UpdateVideoMutation
import cc.frontrow.creator.data.fragment.BasicVideoImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UpdateVideoMutation_ResponseAdapter {
  /**
   * @return [UpdateVideoMutation.Data]
   */
  object Data : Adapter<UpdateVideoMutation.Data> {
    /**
     * selectName returns 0 for updateVideo and -1 once no more fields remain, so the loop below
     * has one real case.
     */
    val RESPONSE_NAMES: List<String> = listOf("updateVideo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateVideoMutation.Data {
      var updateVideo: UpdateVideoMutation.UpdateVideo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is what allows UpdateVideo.fromJson to read this object
          // twice.
          0 -> updateVideo = UpdateVideo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! turns a response without updateVideo into a NullPointerException.
      return UpdateVideoMutation.Data(
        updateVideo = updateVideo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateVideoMutation.Data
    ) {
      writer.name("updateVideo")
      UpdateVideo.obj(true).toJson(writer, customScalarAdapters,
          value.updateVideo)
    }
  }

  /**
   * @return [UpdateVideoMutation.UpdateVideo]
   */
  object UpdateVideo : Adapter<UpdateVideoMutation.UpdateVideo> {
    /**
     * Only __typename is picked out here. Every other key is skipped in this pass and left to the
     * fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateVideoMutation.UpdateVideo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind restarts the buffered object, so the BasicVideo adapter reads every field from the
      // first one onward.
      reader.rewind()
      val basicVideo = BasicVideoImpl_ResponseAdapter.BasicVideo.fromJson(reader, customScalarAdapters)

      // __typename is required; if it was never set, !! throws even though basicVideo was already
      // parsed.
      return UpdateVideoMutation.UpdateVideo(
        __typename = __typename!!,
        basicVideo = basicVideo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateVideoMutation.UpdateVideo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No separate name is written for the fragment, so its fields sit beside __typename in the
      // same JSON object.
      BasicVideoImpl_ResponseAdapter.BasicVideo.toJson(writer, customScalarAdapters,
          value.basicVideo)
    }
  }
}
