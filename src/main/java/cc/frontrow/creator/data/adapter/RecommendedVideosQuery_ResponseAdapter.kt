/*
 * Reads and writes the JSON response of RecommendedVideosQuery, mirroring the podcast adapter but
 * for video items. Data holds recommendedVideos, which holds the right and left arrays. Each array
 * element goes through Right or Left: those adapters take __typename, rewind, and delegate the
 * remaining fields to BasicVideoImpl_ResponseAdapter.BasicVideo. On the write side each adapter
 * emits its own keys, and the enclosing obj wrapper opens and closes each object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.RecommendedVideosQuery
import cc.frontrow.creator.data.fragment.BasicVideoImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object RecommendedVideosQuery_ResponseAdapter {
  object Data : Adapter<RecommendedVideosQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "recommendedVideos"
    )

    /**
     * The loop runs until selectName stops matching "recommendedVideos". An absent field leaves
     * the variable null, and the !! then throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedVideosQuery.Data {
      var _recommendedVideos: RecommendedVideosQuery.RecommendedVideos? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _recommendedVideos = RecommendedVideos.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecommendedVideosQuery.Data(
        recommendedVideos = _recommendedVideos!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedVideosQuery.Data) {
      writer.name("recommendedVideos")
      RecommendedVideos.obj().toJson(writer, customScalarAdapters, value.recommendedVideos)
    }
  }

  object RecommendedVideos : Adapter<RecommendedVideosQuery.RecommendedVideos> {
    val RESPONSE_NAMES: List<String> = listOf(
      "right",
      "left"
    )

    /**
     * The index returned by selectName picks the branch (0 for "right", 1 for "left"), so the
     * order of RESPONSE_NAMES and the when branches must match. Either array missing causes a
     * throw at the !! further down.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedVideosQuery.RecommendedVideos {
      var _right: List<RecommendedVideosQuery.Right>? = null
      var _left: List<RecommendedVideosQuery.Left>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers every element so that the per-element rewind in Right and Left has
          // something to return to. list() maps the JSON array to a List.
          0 -> _right = Right.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _left = Left.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecommendedVideosQuery.RecommendedVideos(
        right = _right!!,
        left = _left!!
      )
    }

    /**
     * Keys are written in a fixed order, right then left, no matter what order they arrived in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedVideosQuery.RecommendedVideos) {
      writer.name("right")
      Right.obj(true).list().toJson(writer, customScalarAdapters, value.right)
      writer.name("left")
      Left.obj(true).list().toJson(writer, customScalarAdapters, value.left)
    }
  }

  object Right : Adapter<RecommendedVideosQuery.Right> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedVideosQuery.Right {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind goes back to the start of the buffered element so BasicVideo can read every
      // field of the same object, including any it shares with this pass.
      reader.rewind()
      val _basicVideo = BasicVideoImpl_ResponseAdapter.BasicVideo.fromJson(reader, customScalarAdapters)

      return RecommendedVideosQuery.Right(
        __typename = __typename!!,
        basicVideo = _basicVideo
      )
    }

    /**
     * __typename is written first. The fragment adapter then adds its fields to the same open
     * object, which the caller's obj wrapper opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedVideosQuery.Right) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicVideoImpl_ResponseAdapter.BasicVideo.toJson(writer, customScalarAdapters, value.basicVideo)
    }
  }

  object Left : Adapter<RecommendedVideosQuery.Left> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Left follows the same read as Right: take __typename, rewind, then read the fragment.
     * __typename is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedVideosQuery.Left {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _basicVideo = BasicVideoImpl_ResponseAdapter.BasicVideo.fromJson(reader, customScalarAdapters)

      return RecommendedVideosQuery.Left(
        __typename = __typename!!,
        basicVideo = _basicVideo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedVideosQuery.Left) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicVideoImpl_ResponseAdapter.BasicVideo.toJson(writer, customScalarAdapters, value.basicVideo)
    }
  }
}
