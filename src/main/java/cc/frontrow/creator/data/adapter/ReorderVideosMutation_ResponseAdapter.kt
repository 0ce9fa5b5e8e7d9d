/*
 * Reads and writes the JSON response of the video-reorder mutation as ReorderVideosMutation.Data.
 * The outer Data adapter handles one required list field and passes each possibly-null element to
 * ReorderVideo. ReorderVideo first collects __typename, then rewinds the buffered object so the
 * BasicVideo fragment adapter can parse it from the beginning into basicVideo.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.ReorderVideosMutation
import cc.frontrow.creator.data.fragment.BasicVideoImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ReorderVideosMutation_ResponseAdapter {
  public object Data : Adapter<ReorderVideosMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("reorderVideos")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReorderVideosMutation.Data {
      var _reorderVideos: List<ReorderVideosMutation.ReorderVideo?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is buffered through obj(true), which the rewind in ReorderVideo needs. A
          // JSON null element becomes a null list entry, but the list itself may not be null.
          0 -> _reorderVideos = ReorderVideo.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without reorderVideos leaves the variable null, and the !! fails with a
      // NullPointerException.
      return ReorderVideosMutation.Data(
        reorderVideos = _reorderVideos!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReorderVideosMutation.Data
    ) {
      writer.name("reorderVideos")
      ReorderVideo.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.reorderVideos)
    }
  }

  public object ReorderVideo : Adapter<ReorderVideosMutation.ReorderVideo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReorderVideosMutation.ReorderVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this step the fragment adapter would start after the fields already consumed by
      // the loop instead of at the object's start.
      reader.rewind()
      val basicVideo = BasicVideoImpl_ResponseAdapter.BasicVideo.fromJson(reader, customScalarAdapters)
      return ReorderVideosMutation.ReorderVideo(
        __typename = __typename!!,
        basicVideo = basicVideo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReorderVideosMutation.ReorderVideo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written right after __typename, with no separate object opened
      // here.
      BasicVideoImpl_ResponseAdapter.BasicVideo.toJson(writer, customScalarAdapters, value.basicVideo)
    }
  }
}
