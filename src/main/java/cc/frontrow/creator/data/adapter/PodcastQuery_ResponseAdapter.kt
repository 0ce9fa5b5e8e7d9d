package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.PodcastQuery
import cc.frontrow.creator.data.fragment.BasicPodcastImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// @generated

object PodcastQuery_ResponseAdapter {
  object Data : Adapter<PodcastQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("podcast")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastQuery.Data {
      var podcast: PodcastQuery.Podcast? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> podcast = Podcast.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PodcastQuery.Data(podcast!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PodcastQuery.Data,
    ) {
      writer.name("podcast")
      Podcast.obj(true).toJson(writer, customScalarAdapters, value.podcast)
    }
  }

  object Podcast : Adapter<PodcastQuery.Podcast> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastQuery.Podcast {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()

      val _basicPodcast = BasicPodcastImpl_ResponseAdapter.BasicPodcast.fromJson(reader, customScalarAdapters)

      return PodcastQuery.Podcast(
          __typename = __typename!!,
          basicPodcast = _basicPodcast
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PodcastQuery.Podcast,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicPodcastImpl_ResponseAdapter.BasicPodcast.toJson(writer, customScalarAdapters, value.basicPodcast)
    }
  }
}
