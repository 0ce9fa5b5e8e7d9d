/*
 * Converts a banner fragment's JSON to and from a BasicBanner through Apollo's streaming
 * JsonReader and JsonWriter. Reading asks selectName for each key's index in RESPONSE_NAMES and
 * hands the value to the matching string or type adapter. The BasicBanner is built once the keys
 * run out. Writing emits all fifteen fields in a fixed order. A change to a banner field needs
 * matching edits in the name list, the index switch, the constructor call and the writer.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.BannerContentType
import cc.frontrow.creator.data.type.BannerUIStyle
import cc.frontrow.creator.data.type.BannerVisibility
import cc.frontrow.creator.data.type.adapter.BannerContentType_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.BannerUIStyle_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.BannerVisibility_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object BasicBannerImpl_ResponseAdapter {
  /**
   * Holds no state between calls, because all working values live in fromJson's locals, so one
   * instance serves every conversion.
   */
  public object BasicBanner : Adapter<cc.frontrow.creator.data.fragment.BasicBanner> {
    /**
     * A name's position in this list is the index selectName returns, so the order must match
     * branches 0 to 14 in fromJson; moving a name without its branch sends values to the wrong
     * field.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "subtitle",
      "visibility",
      "thumbnail",
      "contentType",
      "primaryActionTitle",
      "url",
      "uiStyle",
      "uiStyleCustomURL",
      "channelID",
      "videoID",
      "livestreamID",
      "productID",
      "podcastID",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicBanner {
      // Every field starts null so the loop can fill them in whatever order the keys arrive; a key
      // absent from the response leaves its field null.
      var id: String? = null
      var title: String? = null
      var subtitle: String? = null
      var visibility: BannerVisibility? = null
      var thumbnail: String? = null
      var contentType: BannerContentType? = null
      var primaryActionTitle: String? = null
      var url: String? = null
      var uiStyle: BannerUIStyle? = null
      var uiStyleCustomURL: String? = null
      var channelID: String? = null
      var videoID: String? = null
      var livestreamID: String? = null
      var productID: String? = null
      var podcastID: String? = null

      // The loop runs until selectName returns something other than 0 to 14, which reaches the
      // else branch and breaks.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and channelID are read with StringAdapter, while the other strings use
          // NullableStringAdapter, which accepts a JSON null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> visibility =
              BannerVisibility_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> contentType =
              BannerContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> primaryActionTitle =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> uiStyle = BannerUIStyle_ResponseAdapter.fromJson(reader, customScalarAdapters)
          9 -> uiStyleCustomURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> channelID = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> videoID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> livestreamID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> productID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> podcastID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! on id, visibility, contentType, uiStyle and channelID throws a NullPointerException
      // if that key never appeared; the nullable fields pass through as read.
      return cc.frontrow.creator.data.fragment.BasicBanner(
        id = id!!,
        title = title,
        subtitle = subtitle,
        visibility = visibility!!,
        thumbnail = thumbnail,
        contentType = contentType!!,
        primaryActionTitle = primaryActionTitle,
        url = url,
        uiStyle = uiStyle!!,
        uiStyleCustomURL = uiStyleCustomURL,
        channelID = channelID!!,
        videoID = videoID,
        livestreamID = livestreamID,
        productID = productID,
        podcastID = podcastID
      )
    }

    /**
     * No beginObject or endObject is called here, so the caller must have an object open on the
     * writer before this runs and must close it afterwards.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicBanner
    ) {
      // The key names here are literals, not taken from RESPONSE_NAMES, so a renamed field must be
      // changed in both places for the output to read back.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("visibility")
      BannerVisibility_ResponseAdapter.toJson(writer, customScalarAdapters, value.visibility)
      writer.name("thumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
      writer.name("contentType")
      BannerContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("primaryActionTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.primaryActionTitle)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("uiStyle")
      BannerUIStyle_ResponseAdapter.toJson(writer, customScalarAdapters, value.uiStyle)
      writer.name("uiStyleCustomURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uiStyleCustomURL)
      writer.name("channelID")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
      writer.name("videoID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoID)
      writer.name("livestreamID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.livestreamID)
      writer.name("productID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productID)
      writer.name("podcastID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.podcastID)
    }
  }
}
