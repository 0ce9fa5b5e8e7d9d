/*
 * Converts BasicCarouselItem and its nested Banner between JSON and data classes. The item adapter
 * reads id, position and banner by name and hands the banner object to the Banner adapter. Banner
 * reads __typename, rewinds, and lets the BasicBanner adapter parse the same object a second time,
 * so one JSON object feeds two readers. Writing reverses this and puts the typename and the
 * BasicBanner fields into a single object.
 */
package cc.frontrow.creator.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object BasicCarouselItemImpl_ResponseAdapter {
  public object BasicCarouselItem : Adapter<cc.frontrow.creator.data.fragment.BasicCarouselItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "position",
      "banner"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicCarouselItem {
      var id: String? = null
      var position: Int? = null
      var banner: cc.frontrow.creator.data.fragment.BasicCarouselItem.Banner? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj wraps Banner so its nested JSON object is opened and closed around fromJson; the
          // true argument asks for a buffered reader, which the rewind in Banner.fromJson relies
          // on.
          2 -> banner = Banner.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // position may stay null; the !! calls throw if id or banner was missing.
      return cc.frontrow.creator.data.fragment.BasicCarouselItem(
        id = id!!,
        position = position,
        banner = banner!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicCarouselItem
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("position")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("banner")
      // The same wrapper opens and closes the nested banner object around Banner.toJson.
      Banner.obj(true).toJson(writer, customScalarAdapters, value.banner)
    }
  }

  public object Banner : Adapter<cc.frontrow.creator.data.fragment.BasicCarouselItem.Banner> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicCarouselItem.Banner {
      var __typename: String? = null
      // Only __typename is picked out here; the loop stops at the first index other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the BasicBanner fragment fields
      reader.rewind()
      val basicBanner =
          BasicBannerImpl_ResponseAdapter.BasicBanner.fromJson(reader, customScalarAdapters)
      return cc.frontrow.creator.data.fragment.BasicCarouselItem.Banner(
        __typename = __typename!!,
        basicBanner = basicBanner
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicCarouselItem.Banner
    ) {
      // __typename is written first. The BasicBanner adapter then adds its fields to the same
      // object, with no name of their own, which matches the single object that fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicBannerImpl_ResponseAdapter.BasicBanner.toJson(writer, customScalarAdapters,
          value.basicBanner)
    }
  }
}
