/*
 * Converts the JSON response of RecommendedPodcastsQuery into its Kotlin data classes and back.
 * Reading starts at Data, descends into RecommendedPodcasts, and reads the right and left arrays
 * item by item with Right and Left. Each item is read twice: first for __typename, then, after a
 * rewind, by BasicPodcastImpl_ResponseAdapter.BasicPodcast for the fragment fields. Writing
 * follows the same path with keys in a fixed order. The adapters hold no mutable state.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.RecommendedPodcastsQuery
import cc.frontrow.creator.data.fragment.BasicPodcastImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object RecommendedPodcastsQuery_ResponseAdapter {
  object Data : Adapter<RecommendedPodcastsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "recommendedPodcasts"
    )

    /**
     * Each pass asks selectName for the next key listed in RESPONSE_NAMES, where index 0 is
     * recommendedPodcasts; any other result ends the loop. If the key never matched, the !! below
     * throws NullPointerException, so a response without this field fails instead of yielding a
     * partial Data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedPodcastsQuery.Data {
      var _recommendedPodcasts: RecommendedPodcastsQuery.RecommendedPodcasts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that the opening and closing of the JSON object are
          // handled around its fields.
          0 -> _recommendedPodcasts = RecommendedPodcasts.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecommendedPodcastsQuery.Data(
        recommendedPodcasts = _recommendedPodcasts!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedPodcastsQuery.Data) {
      writer.name("recommendedPodcasts")
      RecommendedPodcasts.obj().toJson(writer, customScalarAdapters, value.recommendedPodcasts)
    }
  }

  object RecommendedPodcasts : Adapter<RecommendedPodcastsQuery.RecommendedPodcasts> {
    val RESPONSE_NAMES: List<String> = listOf(
      "right",
      "left"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedPodcastsQuery.RecommendedPodcasts {
      var _right: List<RecommendedPodcastsQuery.Right>? = null
      var _left: List<RecommendedPodcastsQuery.Left>? = null
      while (true) {
        // The branch is chosen by position in RESPONSE_NAMES: "right" is 0 and "left" is 1.
        // Reordering that list without changing these branches would swap the two arrays.
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array one element at a time. obj(true) buffers each element so
          // that Right and Left can rewind over it.
          0 -> _right = Right.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _left = Left.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both arrays are required, so a response missing either right or left throws at the !!.
      return RecommendedPodcastsQuery.RecommendedPodcasts(
        right = _right!!,
        left = _left!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedPodcastsQuery.RecommendedPodcasts) {
      writer.name("right")
      Right.obj(true).list().toJson(writer, customScalarAdapters, value.right)
      writer.name("left")
      Left.obj(true).list().toJson(writer, customScalarAdapters, value.left)
    }
  }

  object Right : Adapter<RecommendedPodcastsQuery.Right> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedPodcastsQuery.Right {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass read only __typename. Rewinding returns to the start of the buffered
      // element so the fragment adapter can read the podcast fields from the same object. This
      // only works because the list element was wrapped with obj(true).
      reader.rewind()
      val _basicPodcast = BasicPodcastImpl_ResponseAdapter.BasicPodcast.fromJson(reader, customScalarAdapters)

      return RecommendedPodcastsQuery.Right(
        __typename = __typename!!,
        basicPodcast = _basicPodcast
      )
    }

    /**
     * Opening and closing the object is left to the enclosing obj wrapper, so __typename and the
     * fragment's fields end up together in one flat JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedPodcastsQuery.Right) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicPodcastImpl_ResponseAdapter.BasicPodcast.toJson(writer, customScalarAdapters, value.basicPodcast)
    }
  }

  object Left : Adapter<RecommendedPodcastsQuery.Left> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * This is the same two-pass read as Right, applied to elements of the left array. A missing
     * __typename throws at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedPodcastsQuery.Left {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _basicPodcast = BasicPodcastImpl_ResponseAdapter.BasicPodcast.fromJson(reader, customScalarAdapters)

      return RecommendedPodcastsQuery.Left(
        __typename = __typename!!,
        basicPodcast = _basicPodcast
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedPodcastsQuery.Left) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields straight after __typename, inside the same object.
      BasicPodcastImpl_ResponseAdapter.BasicPodcast.toJson(writer, customScalarAdapters, value.basicPodcast)
    }
  }
}
