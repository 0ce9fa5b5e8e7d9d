/*
 * Reads and writes the response of the video query. Its required video field is an object holding
 * __typename plus the fields of the basic video fragment. Video scans the buffered object for
 * __typename, rewinds, and lets the fragment adapter parse it from the start. Writing puts
 * __typename first and then the fragment's output into the same object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.VideoQuery
import cc.frontrow.creator.data.fragment.BasicVideoImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object VideoQuery_ResponseAdapter {
  public object Data : Adapter<VideoQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQuery.Data {
      var _video: VideoQuery.Video? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, so Video.fromJson can rewind and read it a second time.
          0 -> _video = Video.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VideoQuery.Data(
        video = _video!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoQuery.Data,
    ) {
      writer.name("video")
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
    }
  }

  public object Video : Adapter<VideoQuery.Video> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoQuery.Video {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind, the fragment adapter would start at the end of the object and find no
      // fields.
      reader.rewind()
      val basicVideo =
          BasicVideoImpl_ResponseAdapter.BasicVideo.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the JSON object carried no __typename.
      return VideoQuery.Video(
        __typename = __typename!!,
        basicVideo = basicVideo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoQuery.Video,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicVideoImpl_ResponseAdapter.BasicVideo.toJson(writer, customScalarAdapters, value.basicVideo)
    }
  }
}
