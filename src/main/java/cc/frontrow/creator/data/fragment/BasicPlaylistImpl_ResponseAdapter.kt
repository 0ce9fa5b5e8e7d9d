/*
 * Converts between JSON and BasicPlaylist. It reads keys in any order into nullable locals before
 * building the value, and writes the three fields back in a fixed order. Visibility goes through
 * PlaylistVisibility_ResponseAdapter in both directions.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.PlaylistVisibility
import cc.frontrow.creator.data.type.adapter.PlaylistVisibility_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BasicPlaylistImpl_ResponseAdapter {
  public object BasicPlaylist : Adapter<cc.frontrow.creator.data.fragment.BasicPlaylist> {
    /**
     * fromJson maps the result of selectName by position, so id must stay at 0, title at 1 and
     * visibility at 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "visibility"
    )

    /**
     * Reads from inside an object the caller has already opened. Any selectName result other than
     * 0, 1 or 2 ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cc.frontrow.creator.data.fragment.BasicPlaylist {
      var id: String? = null
      var title: String? = null
      var visibility: PlaylistVisibility? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // title is the only field read with a nullable adapter, so it may be null both in the
          // JSON and in the result.
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> visibility =
              PlaylistVisibility_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response without id or visibility fails at the !! with a NullPointerException, while a
      // missing title simply stays null.
      return cc.frontrow.creator.data.fragment.BasicPlaylist(
        id = id!!,
        title = title,
        visibility = visibility!!
      )
    }

    /**
     * Emits name/value pairs only and leaves beginObject and endObject to the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicPlaylist
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("visibility")
      PlaylistVisibility_ResponseAdapter.toJson(writer, customScalarAdapters, value.visibility)
    }
  }
}
