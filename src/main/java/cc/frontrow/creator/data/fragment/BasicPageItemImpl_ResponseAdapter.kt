/*
 * Converts the JSON of one page item to and from a BasicPageItem model and its nested parts, with
 * one Adapter object per type. Reading starts in BasicPageItem, which takes seven top-level keys
 * and hands the nullable "result" object to Result. Result reads "__typename", then rewinds and
 * parses the same object again through whichever of the five On...Result adapters matches that
 * typename. Each of those reads one key and passes its object to Livestream, Video, Podcast,
 * Product or Banner, which read "__typename", rewind, and hand the whole object to a fragment
 * adapter from another file. Every rewind depends on the object having been read with obj(true),
 * which buffers it so it can be read more than once; writing follows the same path and puts each
 * type's keys into the object its caller opened.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.PageItemContentType
import cc.frontrow.creator.data.type.PageItemStyleType
import cc.frontrow.creator.data.type.adapter.PageItemContentType_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.PageItemStyleType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

/**
 * Groups the adapters; each one keeps only a fixed val key list and no other state between calls.
 */
object BasicPageItemImpl_ResponseAdapter {
  object BasicPageItem : Adapter<cc.frontrow.creator.data.fragment.BasicPageItem> {
    /**
     * Order matters: selectName returns a key's position in this list and the when branches below
     * are keyed by those positions, so inserting a name here means renumbering them.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "pageID", "position", "styleType", "channelID", "contentType", "result")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicPageItem {
      // Every field starts null so a missing key can be detected after the loop; keys may arrive
      // in any order, and a repeated key overwrites the earlier value.
      var _id: String? = null
      var _pageID: String? = null
      var _position: Int? = null
      var _styleType: PageItemStyleType? = null
      var _channelID: String? = null
      var _contentType: PageItemContentType? = null
      var _result: cc.frontrow.creator.data.fragment.BasicPageItem.Result? = null
      // selectName gives the index of the next listed key and -1 once the object has no more keys,
      // which is what ends the loop; keys not in RESPONSE_NAMES are skipped by the reader instead
      // of reaching the else branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageID = StringAdapter.fromJson(reader, customScalarAdapters)
          // position may be JSON null or absent and stays null either way; it is the only scalar
          // here that is not forced with !! below.
          2 -> _position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _styleType = PageItemStyleType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _channelID = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _contentType = PageItemContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the whole result object into a buffer so Result can rewind it;
          // nullable() turns a JSON null into a null result without calling Result at all.
          6 -> _result = Result.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, pageID, styleType, channelID and contentType are required: if any of those keys was
      // missing, !! throws NullPointerException and the whole item fails, while position and
      // result may stay null.
      return cc.frontrow.creator.data.fragment.BasicPageItem(
        id = _id!!,
        pageID = _pageID!!,
        position = _position,
        styleType = _styleType!!,
        channelID = _channelID!!,
        contentType = _contentType!!,
        result = _result
      )
    }

    /**
     * Only names and values are written here, so the caller must open and close the surrounding
     * object; keys come out in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicPageItem
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("pageID")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageID)
      writer.name("position")
      // A null position still writes the key, with a JSON null value, through NullableIntAdapter.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("styleType")
      PageItemStyleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.styleType)
      writer.name("channelID")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
      writer.name("contentType")
      PageItemContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("result")
      // A null result is written as JSON null; otherwise obj wraps Result's output in an object of
      // its own.
      Result.obj(true).nullable().toJson(writer, customScalarAdapters, value.result)
    }
  }

  /**
   * Reads a result whose shape depends on __typename: the object carries that name plus the fields
   * of whichever of the five variants the typename selects.
   */
  object Result : Adapter<cc.frontrow.creator.data.fragment.BasicPageItem.Result> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicPageItem.Result {
      var typename: String? = null
      var _onPageItemLivestreamResult: cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemLivestreamResult? = null
      var _onPageItemVideoResult: cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemVideoResult? = null
      var _onPageItemPodcastResult: cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemPodcastResult? = null
      var _onPageItemProductResult: cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemProductResult? = null
      var _onPageItemBannerResult: cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemBannerResult? = null
      // This first pass looks only for __typename; every other key is passed over here and read
      // later by the variant adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no variant can be chosen, so the read fails with IllegalStateException
      // instead of returning an empty Result.
      check(typename != null) { "__typename was not found" }
      // Each matching inline fragment re-reads the object from its start.
      if (possibleTypes("PageItemLivestreamResult").evaluate(
          customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext,
          null)) {
        // rewind works only because BasicPageItem read this object with obj(true); the variant
        // adapter then finds its own key even if it came before __typename in the JSON.
        reader.rewind()
        _onPageItemLivestreamResult = OnPageItemLivestreamResult.fromJson(reader, customScalarAdapters)
      }
      // Each test compares the typename with a single-name set and the five names differ, so at
      // most one branch runs: a typename of PageItemVideoResult fills only onPageItemVideoResult.
      // An unrecognised typename leaves all five null and still returns a Result.
      if (possibleTypes("PageItemVideoResult").evaluate(
          customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        _onPageItemVideoResult = OnPageItemVideoResult.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("PageItemPodcastResult").evaluate(
          customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        _onPageItemPodcastResult = OnPageItemPodcastResult.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("PageItemProductResult").evaluate(
          customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        _onPageItemProductResult = OnPageItemProductResult.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("PageItemBannerResult").evaluate(
          customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        _onPageItemBannerResult = OnPageItemBannerResult.fromJson(reader, customScalarAdapters)
      }
      return cc.frontrow.creator.data.fragment.BasicPageItem.Result(
        __typename = typename,
        onPageItemLivestreamResult = _onPageItemLivestreamResult,
        onPageItemVideoResult = _onPageItemVideoResult,
        onPageItemPodcastResult = _onPageItemPodcastResult,
        onPageItemProductResult = _onPageItemProductResult,
        onPageItemBannerResult = _onPageItemBannerResult
      )
    }

    /**
     * Writes __typename, then writes the fields of each non-null variant into the same object,
     * giving the flat shape that fromJson reads back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicPageItem.Result
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Variants get no key or object wrapper of their own, and a null variant writes nothing.
      if (value.onPageItemLivestreamResult != null) {
        OnPageItemLivestreamResult.toJson(writer, customScalarAdapters, value.onPageItemLivestreamResult)
      }
      if (value.onPageItemVideoResult != null) {
        OnPageItemVideoResult.toJson(writer, customScalarAdapters, value.onPageItemVideoResult)
      }
      if (value.onPageItemPodcastResult != null) {
        OnPageItemPodcastResult.toJson(writer, customScalarAdapters, value.onPageItemPodcastResult)
      }
      if (value.onPageItemProductResult != null) {
        OnPageItemProductResult.toJson(writer, customScalarAdapters, value.onPageItemProductResult)
      }
      if (value.onPageItemBannerResult != null) {
        OnPageItemBannerResult.toJson(writer, customScalarAdapters, value.onPageItemBannerResult)
      }
    }
  }

  /**
   * Reads the single livestream key from the rewound object; __typename and any other key are
   * skipped by selectName.
   */
  object OnPageItemLivestreamResult : Adapter<cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemLivestreamResult> {
    val RESPONSE_NAMES: List<String> = listOf("livestream")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemLivestreamResult {
      var _livestream: cc.frontrow.creator.data.fragment.BasicPageItem.Livestream? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object because Livestream rewinds it in turn.
          0 -> _livestream = Livestream.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Once the typename picked this variant, livestream is required; if it is absent, !! throws
      // NullPointerException.
      return cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemLivestreamResult(
        livestream = _livestream!!
      )
    }

    /**
     * Writes only the livestream key, because Result has already written __typename into the same
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemLivestreamResult
    ) {
      writer.name("livestream")
      Livestream.obj(true).toJson(writer, customScalarAdapters, value.livestream)
    }
  }

  /**
   * Same shape as OnPageItemLivestreamResult, but it reads the video key and hands the buffered
   * object to Video.
   */
  object OnPageItemVideoResult : Adapter<cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemVideoResult> {
    val RESPONSE_NAMES: List<String> = listOf("video")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemVideoResult {
      var _video: cc.frontrow.creator.data.fragment.BasicPageItem.Video? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _video = Video.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A PageItemVideoResult object without a video key fails here with NullPointerException.
      return cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemVideoResult(
        video = _video!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemVideoResult
    ) {
      writer.name("video")
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
    }
  }

  /**
   * Reads the podcast key and hands its object, buffered by obj(true), to Podcast, which needs the
   * buffer to rewind.
   */
  object OnPageItemPodcastResult : Adapter<cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemPodcastResult> {
    val RESPONSE_NAMES: List<String> = listOf("podcast")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemPodcastResult {
      var _podcast: cc.frontrow.creator.data.fragment.BasicPageItem.Podcast? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _podcast = Podcast.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // podcast is required for this variant; if it is missing, !! throws NullPointerException.
      return cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemPodcastResult(
        podcast = _podcast!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemPodcastResult
    ) {
      writer.name("podcast")
      Podcast.obj(true).toJson(writer, customScalarAdapters, value.podcast)
    }
  }

  /**
   * Reads the product key and passes its buffered object to Product, following the same pattern as
   * the other variants.
   */
  object OnPageItemProductResult : Adapter<cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemProductResult> {
    val RESPONSE_NAMES: List<String> = listOf("product")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemProductResult {
      var _product: cc.frontrow.creator.data.fragment.BasicPageItem.Product? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _product = Product.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemProductResult(
        product = _product!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemProductResult
    ) {
      writer.name("product")
      Product.obj(true).toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * Reads the banner key and passes its buffered object to Banner; a missing banner makes the !!
   * below throw.
   */
  object OnPageItemBannerResult : Adapter<cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemBannerResult> {
    val RESPONSE_NAMES: List<String> = listOf("banner")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemBannerResult {
      var _banner: cc.frontrow.creator.data.fragment.BasicPageItem.Banner? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _banner = Banner.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemBannerResult(
        banner = _banner!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicPageItem.OnPageItemBannerResult
    ) {
      writer.name("banner")
      Banner.obj(true).toJson(writer, customScalarAdapters, value.banner)
    }
  }

  /**
   * Joins the object's __typename with a BasicPodcast fragment read from that same object, so both
   * come from one JSON object and not from a nested key.
   */
  object Podcast : Adapter<cc.frontrow.creator.data.fragment.BasicPageItem.Podcast> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicPageItem.Podcast {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the first key so BasicPodcast sees every field of the object, not only those
      // after __typename; this needs the buffering from OnPageItemPodcastResult's obj(true).
      reader.rewind()
      val basicPodcast = BasicPodcastImpl_ResponseAdapter.BasicPodcast.fromJson(reader,
          customScalarAdapters)
      // __typename is required; if it is missing, NullPointerException is thrown here, after the
      // fragment has already been parsed.
      return cc.frontrow.creator.data.fragment.BasicPageItem.Podcast(
        __typename = typename!!,
        basicPodcast = basicPodcast
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter write its fields into the same object,
     * which mirrors how fromJson read them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicPageItem.Podcast
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicPodcastImpl_ResponseAdapter.BasicPodcast.toJson(writer, customScalarAdapters,
          value.basicPodcast)
    }
  }

  /**
   * Uses the same two-pass read as Podcast, with BasicVideoImpl_ResponseAdapter supplying all
   * fields except __typename.
   */
  object Video : Adapter<cc.frontrow.creator.data.fragment.BasicPageItem.Video> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicPageItem.Video {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind relies on the buffer that OnPageItemVideoResult created with obj(true).
      reader.rewind()
      val basicVideo = BasicVideoImpl_ResponseAdapter.BasicVideo.fromJson(reader,
          customScalarAdapters)
      return cc.frontrow.creator.data.fragment.BasicPageItem.Video(
        __typename = typename!!,
        basicVideo = basicVideo
      )
    }

    /**
     * The fragment's fields follow __typename in the same object; no nested key is written for
     * them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicPageItem.Video
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicVideoImpl_ResponseAdapter.BasicVideo.toJson(writer, customScalarAdapters, value.basicVideo)
    }
  }

  /**
   * Uses the same two-pass read as Podcast and Video, with the fields coming from
   * BasicLivestreamImpl_ResponseAdapter.
   */
  object Livestream : Adapter<cc.frontrow.creator.data.fragment.BasicPageItem.Livestream> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicPageItem.Livestream {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind relies on the obj(true) buffer from OnPageItemLivestreamResult, so the
      // fragment reads the object from its first key.
      reader.rewind()
      val basicLivestream = BasicLivestreamImpl_ResponseAdapter.BasicLivestream.fromJson(reader,
          customScalarAdapters)
      return cc.frontrow.creator.data.fragment.BasicPageItem.Livestream(
        __typename = typename!!,
        basicLivestream = basicLivestream
      )
    }

    /**
     * Writes __typename, then the BasicLivestream fragment's fields, all in one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicPageItem.Livestream
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicLivestreamImpl_ResponseAdapter.BasicLivestream.toJson(writer, customScalarAdapters,
          value.basicLivestream)
    }
  }

  /**
   * Uses the same two-pass read, with BasicBannerImpl_ResponseAdapter supplying the banner fields.
   */
  object Banner : Adapter<cc.frontrow.creator.data.fragment.BasicPageItem.Banner> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicPageItem.Banner {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind relies on the buffering from OnPageItemBannerResult's obj(true).
      reader.rewind()
      val basicBanner = BasicBannerImpl_ResponseAdapter.BasicBanner.fromJson(reader,
          customScalarAdapters)
      // __typename is required; if it is missing, !! throws NullPointerException.
      return cc.frontrow.creator.data.fragment.BasicPageItem.Banner(
        __typename = typename!!,
        basicBanner = basicBanner
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicPageItem.Banner
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicBannerImpl_ResponseAdapter.BasicBanner.toJson(writer, customScalarAdapters,
          value.basicBanner)
    }
  }

  /**
   * Uses the same two-pass read, with BasicProductImpl_ResponseAdapter supplying the product
   * fields.
   */
  object Product : Adapter<cc.frontrow.creator.data.fragment.BasicPageItem.Product> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicPageItem.Product {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind relies on the buffering from OnPageItemProductResult's obj(true), so the
      // fragment sees the full object.
      reader.rewind()
      val basicProduct = BasicProductImpl_ResponseAdapter.BasicProduct.fromJson(reader,
          customScalarAdapters)
      return cc.frontrow.creator.data.fragment.BasicPageItem.Product(
        __typename = typename!!,
        basicProduct = basicProduct
      )
    }

    /**
     * Writes __typename and then the BasicProduct fragment's fields into the object that
     * OnPageItemProductResult opened through obj.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicPageItem.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicProductImpl_ResponseAdapter.BasicProduct.toJson(writer, customScalarAdapters,
          value.basicProduct)
    }
  }
}
