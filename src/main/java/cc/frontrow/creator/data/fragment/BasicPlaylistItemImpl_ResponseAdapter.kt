/*
 * Converts a playlist item between JSON and the BasicPlaylistItem data class, along with its three
 * optional nested entries. BasicPlaylistItem.fromJson reads id, contentType and the podcast,
 * livestream and video objects, and hands each nested object to the matching nested adapter. Each
 * nested adapter reads __typename, rewinds to the start of the same object and passes it again to
 * a Basic*Impl fragment adapter, so one JSON object fills both the typename and the fragment.
 * toJson writes the same keys in the same order.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.PlaylistItemContentType
import cc.frontrow.creator.data.type.adapter.PlaylistItemContentType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BasicPlaylistItemImpl_ResponseAdapter {
  object BasicPlaylistItem : Adapter<cc.frontrow.creator.data.fragment.BasicPlaylistItem> {
    /**
     * The position of each name in this list is the value selectName returns, so the order must
     * match the when branches in fromJson: 0 is id, 4 is video.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "contentType", "podcast", "livestream",
        "video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cc.frontrow.creator.data.fragment.BasicPlaylistItem {
      var id: String? = null
      var contentType: PlaylistItemContentType? = null
      var podcast: cc.frontrow.creator.data.fragment.BasicPlaylistItem.Podcast? = null
      var livestream: cc.frontrow.creator.data.fragment.BasicPlaylistItem.Livestream? = null
      var video: cc.frontrow.creator.data.fragment.BasicPlaylistItem.Video? = null
      // Keys may arrive in any order. Each turn of the loop reads one known key, and the loop ends
      // when selectName returns a value outside 0 to 4, which happens at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> contentType = PlaylistItemContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the nested object buffered, which lets Podcast.fromJson rewind and
          // re-read it. nullable() turns a JSON null into a Kotlin null.
          2 -> podcast = Podcast.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> livestream = Livestream.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> video = Video.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and contentType are required, so if either key was missing, !! throws a
      // NullPointerException. A missing podcast, livestream or video simply stays null.
      return cc.frontrow.creator.data.fragment.BasicPlaylistItem(
        id = id!!,
        contentType = contentType!!,
        podcast = podcast,
        livestream = livestream,
        video = video
      )
    }

    /**
     * Writes only the keys, not the enclosing object braces. Every key is written even when its
     * value is null, which nullable() emits as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cc.frontrow.creator.data.fragment.BasicPlaylistItem) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("contentType")
      PlaylistItemContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)

      writer.name("podcast")
      Podcast.obj(true).nullable().toJson(writer, customScalarAdapters, value.podcast)

      writer.name("livestream")
      Livestream.obj(true).nullable().toJson(writer, customScalarAdapters, value.livestream)

      writer.name("video")
      Video.obj(true).nullable().toJson(writer, customScalarAdapters, value.video)
    }
  }

  object Podcast : Adapter<cc.frontrow.creator.data.fragment.BasicPlaylistItem.Podcast> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cc.frontrow.creator.data.fragment.BasicPlaylistItem.Podcast {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of this object so the fragment adapter sees every key, including
      // the ones the loop above passed over. This relies on the buffered reader set up by
      // obj(true) in the parent adapter.
      reader.rewind()
      val basicPodcast = BasicPodcastImpl_ResponseAdapter.BasicPodcast.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the object had no __typename key.
      return cc.frontrow.creator.data.fragment.BasicPlaylistItem.Podcast(
        __typename = __typename!!,
        basicPodcast = basicPodcast
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cc.frontrow.creator.data.fragment.BasicPlaylistItem.Podcast) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object right after __typename, matching how
      // fromJson reads both from one object.
      BasicPodcastImpl_ResponseAdapter.BasicPodcast.toJson(writer, customScalarAdapters, value.basicPodcast)
    }
  }

  object Livestream : Adapter<cc.frontrow.creator.data.fragment.BasicPlaylistItem.Livestream> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cc.frontrow.creator.data.fragment.BasicPlaylistItem.Livestream {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in Podcast.fromJson, here so the livestream fragment adapter can read the
      // whole object.
      reader.rewind()
      val basicLivestream = BasicLivestreamImpl_ResponseAdapter.BasicLivestream.fromJson(reader,
          customScalarAdapters)
      return cc.frontrow.creator.data.fragment.BasicPlaylistItem.Livestream(
        __typename = __typename!!,
        basicLivestream = basicLivestream
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cc.frontrow.creator.data.fragment.BasicPlaylistItem.Livestream) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BasicLivestreamImpl_ResponseAdapter.BasicLivestream.toJson(writer, customScalarAdapters, value.basicLivestream)
    }
  }

  object Video : Adapter<cc.frontrow.creator.data.fragment.BasicPlaylistItem.Video> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cc.frontrow.creator.data.fragment.BasicPlaylistItem.Video {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in Podcast.fromJson, here for the video fragment adapter.
      reader.rewind()
      val basicVideo = BasicVideoImpl_ResponseAdapter.BasicVideo.fromJson(reader, customScalarAdapters)
      return cc.frontrow.creator.data.fragment.BasicPlaylistItem.Video(
        __typename = __typename!!,
        basicVideo = basicVideo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cc.frontrow.creator.data.fragment.BasicPlaylistItem.Video) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BasicVideoImpl_ResponseAdapter.BasicVideo.toJson(writer, customScalarAdapters, value.basicVideo)
    }
  }
}
