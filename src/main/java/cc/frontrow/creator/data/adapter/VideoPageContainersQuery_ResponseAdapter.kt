/*
 * Reads and writes the response of the video page containers query. Its single required field is
 * an object that combines __typename with the fields of a shared page-container connection
 * fragment. Data wraps VideoPageContainers in a buffered object adapter. VideoPageContainers first
 * scans for __typename, rewinds the reader to the start of the object, and then lets the fragment
 * adapter parse the same object again. Writing follows the same path: __typename goes first, then
 * the fragment adapter writes into the same object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.VideoPageContainersQuery
import cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnectionImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object VideoPageContainersQuery_ResponseAdapter {
  public object Data : Adapter<VideoPageContainersQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("videoPageContainers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoPageContainersQuery.Data {
      var _videoPageContainers: VideoPageContainersQuery.VideoPageContainers? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object in memory, which lets the nested adapter call
          // rewind(). A streaming reader could not be read twice.
          0 -> _videoPageContainers = VideoPageContainers.obj(
              true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is required, so a response without it makes !! throw.
      return VideoPageContainersQuery.Data(
        videoPageContainers = _videoPageContainers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoPageContainersQuery.Data,
    ) {
      writer.name("videoPageContainers")
      VideoPageContainers.obj(true).toJson(writer, customScalarAdapters,
          value.videoPageContainers)
    }
  }

  public object VideoPageContainers :
      Adapter<VideoPageContainersQuery.VideoPageContainers> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoPageContainersQuery.VideoPageContainers {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This returns the reader to the start of the buffered object, so the fragment adapter sees
      // every field, including those passed over while looking for __typename.
      reader.rewind()
      val basicPageContainerUnionConnection =
          BasicPageContainerUnionConnectionImpl_ResponseAdapter.BasicPageContainerUnionConnection.fromJson(reader, customScalarAdapters)
      return VideoPageContainersQuery.VideoPageContainers(
        __typename = __typename!!,
        basicPageContainerUnionConnection = basicPageContainerUnionConnection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoPageContainersQuery.VideoPageContainers,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the object already opened by obj(true), right after
      // __typename.
      BasicPageContainerUnionConnectionImpl_ResponseAdapter.BasicPageContainerUnionConnection.toJson(writer, customScalarAdapters, value.basicPageContainerUnionConnection)
    }
  }
}
