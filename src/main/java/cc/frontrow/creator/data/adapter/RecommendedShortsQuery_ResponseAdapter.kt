/*
 * Parses and writes the RecommendedShorts response. Data holds one video and a recommendedVideos
 * object, and that object's right list holds further videos. Video and Right each capture
 * __typename, then rewind so the BasicVideo fragment adapter reads the same JSON object from its
 * start. This works only because their callers wrap them with obj(true), which buffers the object.
 * Data and RecommendedVideos never rewind, so they use plain obj(). When writing, each level emits
 * its own field names and the fragment adds its fields flat beside __typename.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.RecommendedShortsQuery
import cc.frontrow.creator.data.fragment.BasicVideoImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object RecommendedShortsQuery_ResponseAdapter {
  object Data : Adapter<RecommendedShortsQuery.Data> {
    /**
     * selectName returns 0 for video and 1 for recommendedVideos. The order of this list must
     * match the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "video",
      "recommendedVideos"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedShortsQuery.Data {
      var _video: RecommendedShortsQuery.Video? = null
      var _recommendedVideos: RecommendedShortsQuery.RecommendedVideos? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Video.fromJson calls rewind, which needs the object to have been buffered by
          // obj(true).
          0 -> _video = Video.obj(true).fromJson(reader, customScalarAdapters)
          // RecommendedVideos never rewinds, so the unbuffered obj() is enough.
          1 -> _recommendedVideos = RecommendedVideos.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. If either key is missing from the response, the matching !!
      // throws NullPointerException.
      return RecommendedShortsQuery.Data(
        video = _video!!,
        recommendedVideos = _recommendedVideos!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedShortsQuery.Data) {
      writer.name("video")
      // Writing keeps the same obj(true) wrapping as reading.
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
      writer.name("recommendedVideos")
      RecommendedVideos.obj().toJson(writer, customScalarAdapters, value.recommendedVideos)
    }
  }

  object Video : Adapter<RecommendedShortsQuery.Video> {
    /**
     * Only __typename is selected here. Everything else in the video object is left for the
     * fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedShortsQuery.Video {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The element is buffered (obj(true)), so BasicVideo reads it again from its first field.
      reader.rewind()
      // The fragment adapter sees the whole object, including __typename, and builds basicVideo
      // from it.
      val _basicVideo = BasicVideoImpl_ResponseAdapter.BasicVideo.fromJson(reader, customScalarAdapters)

      // If the object had no __typename key, __typename!! throws.
      return RecommendedShortsQuery.Video(
        __typename = __typename!!,
        basicVideo = _basicVideo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedShortsQuery.Video) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name() call comes first. BasicVideo writes its fields straight into the video object,
      // so they sit beside __typename.
      BasicVideoImpl_ResponseAdapter.BasicVideo.toJson(writer, customScalarAdapters, value.basicVideo)
    }
  }

  object RecommendedVideos : Adapter<RecommendedShortsQuery.RecommendedVideos> {
    val RESPONSE_NAMES: List<String> = listOf(
      "right"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedShortsQuery.RecommendedVideos {
      var _right: List<RecommendedShortsQuery.Right>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // right is a non-null list. Each element is buffered with obj(true) because
          // Right.fromJson rewinds into it.
          0 -> _right = Right.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without right makes _right!! throw. An empty array gives an empty list.
      return RecommendedShortsQuery.RecommendedVideos(
        right = _right!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedShortsQuery.RecommendedVideos) {
      writer.name("right")
      Right.obj(true).list().toJson(writer, customScalarAdapters, value.right)
    }
  }

  object Right : Adapter<RecommendedShortsQuery.Right> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedShortsQuery.Right {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same rewind as in Video. The buffer created by obj(true) in RecommendedVideos
      // lets the fragment read this element again from its first field.
      reader.rewind()
      val _basicVideo = BasicVideoImpl_ResponseAdapter.BasicVideo.fromJson(reader, customScalarAdapters)

      return RecommendedShortsQuery.Right(
        __typename = __typename!!,
        basicVideo = _basicVideo
      )
    }

    /**
     * This mirrors Video.toJson, so a Right element and the top-level video are written in the
     * same shape.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedShortsQuery.Right) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicVideoImpl_ResponseAdapter.BasicVideo.toJson(writer, customScalarAdapters, value.basicVideo)
    }
  }
}
