/*
 * Converts the JSON for a page-container item reference into BasicItemRef objects and back, using
 * the Apollo Kotlin Adapter interface. BasicItemRef.fromJson reads the scalar fields and hands the
 * "contentItem" object to ContentItem. ContentItem reads only "__typename", then picks the one
 * matching OnItem* adapter and rewinds the buffered reader so that adapter can read its own key.
 * Each OnItem* adapter reads one nested object through a wrapper adapter (Video, Podcast and so
 * on), which again reads "__typename" and rewinds to pass the whole object to a shared
 * Basic*Impl_ResponseAdapter. The toJson methods follow the same path in reverse and write all
 * fields flat into the object the caller has opened.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.PageContainerItemContentType
import cc.frontrow.creator.data.type.adapter.PageContainerItemContentType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "PropertyName")
/**
 * Namespace for every adapter used by the BasicItemRef fragment; nested objects refer to each
 * other by their short names (ContentItem, Video, ...), which resolve to these adapters and not to
 * the model classes.
 */
object BasicItemRefImpl_ResponseAdapter {
  @Suppress("UNCHECKED_CAST")
  object BasicItemRef : Adapter<cc.frontrow.creator.data.fragment.BasicItemRef> {
    /**
     * The position in this list is the index selectName returns, so the when branches below must
     * keep the same order: "id" is 0 and "contentItem" is 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "contentType", "contentID", "position",
        "contentItem")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): cc.frontrow.creator.data.fragment.BasicItemRef {
      // Each local stays null until its key is read; if a key appears twice, the later value
      // overwrites the earlier one.
      var id: String? = null
      var contentType: PageContainerItemContentType? = null
      var contentID: String? = null
      var position: Int? = null
      var contentItem: cc.frontrow.creator.data.fragment.BasicItemRef.ContentItem? = null

      // The labelled break is needed because a plain break inside when would not leave the while
      // loop; any selectName result other than 0 to 4 ends reading.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // contentType is decoded by the enum's own adapter, so the string-to-enum mapping lives
          // there.
          1 -> contentType =
              PageContainerItemContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> contentID = StringAdapter.fromJson(reader, customScalarAdapters)
          // position is the only scalar allowed to be JSON null; NullableIntAdapter then yields
          // null.
          3 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null contentItem. obj(true) buffers a non-null
          // object so the rewind() calls inside ContentItem and its fragments can read it again
          // from the start.
          4 -> contentItem =
              ContentItem.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id, contentType and contentID are required. If any of them never appeared, the !! throws
      // NullPointerException, so a response without "id" fails here and not later in the UI.
      return cc.frontrow.creator.data.fragment.BasicItemRef(
        id = id!!,
        contentType = contentType!!,
        contentID = contentID!!,
        position = position,
        contentItem = contentItem
      )
    }

    /**
     * Writes only name/value pairs; beginObject and endObject are left to whoever called this
     * adapter, matching fromJson, which does not open the object either.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicItemRef
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("contentType")
      PageContainerItemContentType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.contentType)

      writer.name("contentID")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentID)

      writer.name("position")
      // A null position is passed to NullableIntAdapter, which writes it as JSON null; the key is
      // not left out.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)

      writer.name("contentItem")
      // Uses the same obj(true).nullable() chain as fromJson, so a null contentItem is written as
      // JSON null and a present one is wrapped in its own object.
      ContentItem.obj(true).nullable().toJson(writer, customScalarAdapters, value.contentItem)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object ContentItem : Adapter<cc.frontrow.creator.data.fragment.BasicItemRef.ContentItem> {
    /**
     * Only "__typename" is selected here; the type-specific keys such as "video" or "product" are
     * left for the fragment adapters to read after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): cc.frontrow.creator.data.fragment.BasicItemRef.ContentItem {
      // One slot per inline fragment; the ones whose type does not match __typename stay null in
      // the result.
      var __typename: String? = null
      var onItemVideo: cc.frontrow.creator.data.fragment.BasicItemRef.OnItemVideo? = null
      var onItemLivestream: cc.frontrow.creator.data.fragment.BasicItemRef.OnItemLivestream? = null
      var onItemPodcast: cc.frontrow.creator.data.fragment.BasicItemRef.OnItemPodcast? = null
      var onItemBanner: cc.frontrow.creator.data.fragment.BasicItemRef.OnItemBanner? = null
      var onItemCarousel: cc.frontrow.creator.data.fragment.BasicItemRef.OnItemCarousel? = null
      var onItemCollection: cc.frontrow.creator.data.fragment.BasicItemRef.OnItemCollection? = null
      var onItemPlaylist: cc.frontrow.creator.data.fragment.BasicItemRef.OnItemPlaylist? = null
      var onItemProduct: cc.frontrow.creator.data.fragment.BasicItemRef.OnItemProduct? = null

      // The first pass only finds __typename, which may appear anywhere in the object; the rewinds
      // below let later readers see keys that came before it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename makes check throw IllegalStateException with this message, because
      // without it no fragment can be chosen.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each inline fragment whose type matches re-reads the object from the start
      if (possibleTypes("ItemVideo").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // rewind() depends on the obj(true) buffering applied by the caller; without it the reader
        // would already be at the end of the object and OnItemVideo would find no "video" key.
        reader.rewind()
        onItemVideo = OnItemVideo.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ItemLivestream").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onItemLivestream = OnItemLivestream.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ItemPodcast").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onItemPodcast = OnItemPodcast.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ItemBanner").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onItemBanner = OnItemBanner.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ItemCarousel").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onItemCarousel = OnItemCarousel.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ItemCollection").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onItemCollection = OnItemCollection.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ItemPlaylist").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onItemPlaylist = OnItemPlaylist.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ItemProduct").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onItemProduct = OnItemProduct.fromJson(reader, customScalarAdapters)
      }
      // __typename is known to be non-null here because of the check above, so no !! is needed.
      return cc.frontrow.creator.data.fragment.BasicItemRef.ContentItem(
        __typename = __typename,
        onItemVideo = onItemVideo,
        onItemLivestream = onItemLivestream,
        onItemPodcast = onItemPodcast,
        onItemBanner = onItemBanner,
        onItemCarousel = onItemCarousel,
        onItemCollection = onItemCollection,
        onItemPlaylist = onItemPlaylist,
        onItemProduct = onItemProduct
      )
    }

    /**
     * The inverse of fromJson: writes __typename, then lets each non-null fragment add its own key
     * into the same object. The result is one flat object such as {"__typename": ..., "podcast":
     * {...}}, not one nested object per fragment.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicItemRef.ContentItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The null tests skip absent fragments. Normally only one is set, but if several were set,
      // each would write its key into the object.
      if (value.onItemVideo != null) {
        OnItemVideo.toJson(writer, customScalarAdapters, value.onItemVideo)
      }
      if (value.onItemLivestream != null) {
        OnItemLivestream.toJson(writer, customScalarAdapters, value.onItemLivestream)
      }
      if (value.onItemPodcast != null) {
        OnItemPodcast.toJson(writer, customScalarAdapters, value.onItemPodcast)
      }
      if (value.onItemBanner != null) {
        OnItemBanner.toJson(writer, customScalarAdapters, value.onItemBanner)
      }
      if (value.onItemCarousel != null) {
        OnItemCarousel.toJson(writer, customScalarAdapters, value.onItemCarousel)
      }
      if (value.onItemCollection != null) {
        OnItemCollection.toJson(writer, customScalarAdapters, value.onItemCollection)
      }
      if (value.onItemPlaylist != null) {
        OnItemPlaylist.toJson(writer, customScalarAdapters, value.onItemPlaylist)
      }
      if (value.onItemProduct != null) {
        OnItemProduct.toJson(writer, customScalarAdapters, value.onItemProduct)
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  object OnItemVideo : Adapter<cc.frontrow.creator.data.fragment.BasicItemRef.OnItemVideo> {
    val RESPONSE_NAMES: List<String> = listOf("video")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): cc.frontrow.creator.data.fragment.BasicItemRef.OnItemVideo {
      var video: cc.frontrow.creator.data.fragment.BasicItemRef.Video? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested video object is buffered so Video.fromJson can read its __typename and then
          // rewind for the BasicVideo adapter.
          0 -> video = Video.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // "video" is required when the type matched; its absence throws NullPointerException from
      // the !! and aborts parsing of the whole item.
      return cc.frontrow.creator.data.fragment.BasicItemRef.OnItemVideo(
        video = video!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicItemRef.OnItemVideo
    ) {
      // Emits only the "video" key; __typename was already written by ContentItem.toJson.
      writer.name("video")
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object OnItemLivestream : Adapter<cc.frontrow.creator.data.fragment.BasicItemRef.OnItemLivestream> {
    val RESPONSE_NAMES: List<String> = listOf("livestream")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): cc.frontrow.creator.data.fragment.BasicItemRef.OnItemLivestream {
      var livestream: cc.frontrow.creator.data.fragment.BasicItemRef.Livestream? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) so Livestream.fromJson can rewind after reading __typename.
          0 -> livestream = Livestream.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // "livestream" is required for this type; the !! throws if the key never appeared.
      return cc.frontrow.creator.data.fragment.BasicItemRef.OnItemLivestream(
        livestream = livestream!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicItemRef.OnItemLivestream
    ) {
      writer.name("livestream")
      Livestream.obj(true).toJson(writer, customScalarAdapters, value.livestream)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object OnItemPodcast : Adapter<cc.frontrow.creator.data.fragment.BasicItemRef.OnItemPodcast> {
    val RESPONSE_NAMES: List<String> = listOf("podcast")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): cc.frontrow.creator.data.fragment.BasicItemRef.OnItemPodcast {
      var podcast: cc.frontrow.creator.data.fragment.BasicItemRef.Podcast? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered so Podcast.fromJson can rewind after reading __typename.
          0 -> podcast = Podcast.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // "podcast" must have been present; otherwise the !! throws NullPointerException.
      return cc.frontrow.creator.data.fragment.BasicItemRef.OnItemPodcast(
        podcast = podcast!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicItemRef.OnItemPodcast
    ) {
      writer.name("podcast")
      Podcast.obj(true).toJson(writer, customScalarAdapters, value.podcast)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object OnItemBanner : Adapter<cc.frontrow.creator.data.fragment.BasicItemRef.OnItemBanner> {
    val RESPONSE_NAMES: List<String> = listOf("banner")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): cc.frontrow.creator.data.fragment.BasicItemRef.OnItemBanner {
      var banner: cc.frontrow.creator.data.fragment.BasicItemRef.Banner? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered so Banner.fromJson can rewind after reading __typename.
          0 -> banner = Banner.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // "banner" is required; a missing key throws at the !!.
      return cc.frontrow.creator.data.fragment.BasicItemRef.OnItemBanner(
        banner = banner!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicItemRef.OnItemBanner
    ) {
      writer.name("banner")
      Banner.obj(true).toJson(writer, customScalarAdapters, value.banner)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object OnItemCarousel : Adapter<cc.frontrow.creator.data.fragment.BasicItemRef.OnItemCarousel> {
    val RESPONSE_NAMES: List<String> = listOf("carousel")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): cc.frontrow.creator.data.fragment.BasicItemRef.OnItemCarousel {
      var carousel: cc.frontrow.creator.data.fragment.BasicItemRef.Carousel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered so Carousel.fromJson can rewind after reading __typename.
          0 -> carousel = Carousel.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // "carousel" is required; a missing key throws at the !!.
      return cc.frontrow.creator.data.fragment.BasicItemRef.OnItemCarousel(
        carousel = carousel!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicItemRef.OnItemCarousel
    ) {
      writer.name("carousel")
      Carousel.obj(true).toJson(writer, customScalarAdapters, value.carousel)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object OnItemCollection : Adapter<cc.frontrow.creator.data.fragment.BasicItemRef.OnItemCollection> {
    val RESPONSE_NAMES: List<String> = listOf("collection")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): cc.frontrow.creator.data.fragment.BasicItemRef.OnItemCollection {
      var collection: cc.frontrow.creator.data.fragment.BasicItemRef.Collection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered so Collection.fromJson can rewind after reading __typename.
          0 -> collection = Collection.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // "collection" is required; a missing key throws at the !!.
      return cc.frontrow.creator.data.fragment.BasicItemRef.OnItemCollection(
        collection = collection!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicItemRef.OnItemCollection
    ) {
      writer.name("collection")
      Collection.obj(true).toJson(writer, customScalarAdapters, value.collection)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object OnItemPlaylist : Adapter<cc.frontrow.creator.data.fragment.BasicItemRef.OnItemPlaylist> {
    val RESPONSE_NAMES: List<String> = listOf("playlist")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): cc.frontrow.creator.data.fragment.BasicItemRef.OnItemPlaylist {
      var playlist: cc.frontrow.creator.data.fragment.BasicItemRef.Playlist? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered so Playlist.fromJson can rewind after reading __typename.
          0 -> playlist = Playlist.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // "playlist" is required; a missing key throws at the !!.
      return cc.frontrow.creator.data.fragment.BasicItemRef.OnItemPlaylist(
        playlist = playlist!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicItemRef.OnItemPlaylist
    ) {
      writer.name("playlist")
      Playlist.obj(true).toJson(writer, customScalarAdapters, value.playlist)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object OnItemProduct : Adapter<cc.frontrow.creator.data.fragment.BasicItemRef.OnItemProduct> {
    val RESPONSE_NAMES: List<String> = listOf("product")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): cc.frontrow.creator.data.fragment.BasicItemRef.OnItemProduct {
      var product: cc.frontrow.creator.data.fragment.BasicItemRef.Product? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered so Product.fromJson can rewind after reading __typename.
          0 -> product = Product.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // "product" is required; a missing key throws at the !!.
      return cc.frontrow.creator.data.fragment.BasicItemRef.OnItemProduct(
        product = product!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicItemRef.OnItemProduct
    ) {
      writer.name("product")
      Product.obj(true).toJson(writer, customScalarAdapters, value.product)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object Video : Adapter<cc.frontrow.creator.data.fragment.BasicItemRef.Video> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): cc.frontrow.creator.data.fragment.BasicItemRef.Video {
      var __typename: String? = null

      // This first pass reads only __typename; the other keys are left for the BasicVideo adapter
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has moved the reader to the end of the object. rewind() restarts it, which
      // works only because OnItemVideo wrapped this adapter in obj(true), so BasicVideo sees every
      // key.
      reader.rewind()
      val basicVideo = BasicVideoImpl_ResponseAdapter.BasicVideo.fromJson(reader,
          customScalarAdapters)

      // __typename is required here; unlike ContentItem, a missing value throws
      // NullPointerException from !! and not IllegalStateException.
      return cc.frontrow.creator.data.fragment.BasicItemRef.Video(
        __typename = __typename!!,
        basicVideo = basicVideo
      )
    }

    /**
     * Writes __typename and then the BasicVideo fields into the same open object, mirroring the
     * single object that fromJson read twice.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicItemRef.Video
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BasicVideoImpl_ResponseAdapter.BasicVideo.toJson(writer, customScalarAdapters,
          value.basicVideo)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object Livestream : Adapter<cc.frontrow.creator.data.fragment.BasicItemRef.Livestream> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): cc.frontrow.creator.data.fragment.BasicItemRef.Livestream {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts the buffered object so BasicLivestream reads it from its first key.
      reader.rewind()
      val basicLivestream =
          BasicLivestreamImpl_ResponseAdapter.BasicLivestream.fromJson(reader, customScalarAdapters)

      // The !! throws when the livestream object had no __typename.
      return cc.frontrow.creator.data.fragment.BasicItemRef.Livestream(
        __typename = __typename!!,
        basicLivestream = basicLivestream
      )
    }

    /**
     * The output is flat: __typename, then BasicLivestream's fields, all in the caller's object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicItemRef.Livestream
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BasicLivestreamImpl_ResponseAdapter.BasicLivestream.toJson(writer, customScalarAdapters,
          value.basicLivestream)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object Podcast : Adapter<cc.frontrow.creator.data.fragment.BasicItemRef.Podcast> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): cc.frontrow.creator.data.fragment.BasicItemRef.Podcast {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets BasicPodcast see keys that came before or after __typename.
      reader.rewind()
      val basicPodcast =
          BasicPodcastImpl_ResponseAdapter.BasicPodcast.fromJson(reader, customScalarAdapters)

      // The !! throws when __typename is absent.
      return cc.frontrow.creator.data.fragment.BasicItemRef.Podcast(
        __typename = __typename!!,
        basicPodcast = basicPodcast
      )
    }

    /**
     * Writes __typename, then the BasicPodcast fields, into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicItemRef.Podcast
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BasicPodcastImpl_ResponseAdapter.BasicPodcast.toJson(writer, customScalarAdapters,
          value.basicPodcast)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object Banner : Adapter<cc.frontrow.creator.data.fragment.BasicItemRef.Banner> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): cc.frontrow.creator.data.fragment.BasicItemRef.Banner {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts the buffered banner object for BasicBanner.
      reader.rewind()
      val basicBanner = BasicBannerImpl_ResponseAdapter.BasicBanner.fromJson(reader,
          customScalarAdapters)

      // The !! throws when __typename is absent.
      return cc.frontrow.creator.data.fragment.BasicItemRef.Banner(
        __typename = __typename!!,
        basicBanner = basicBanner
      )
    }

    /**
     * Writes __typename, then the BasicBanner fields, into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicItemRef.Banner
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BasicBannerImpl_ResponseAdapter.BasicBanner.toJson(writer, customScalarAdapters,
          value.basicBanner)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object Carousel : Adapter<cc.frontrow.creator.data.fragment.BasicItemRef.Carousel> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): cc.frontrow.creator.data.fragment.BasicItemRef.Carousel {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts the buffered carousel object for BasicCarousel.
      reader.rewind()
      val basicCarousel =
          BasicCarouselImpl_ResponseAdapter.BasicCarousel.fromJson(reader, customScalarAdapters)

      // The !! throws when __typename is absent.
      return cc.frontrow.creator.data.fragment.BasicItemRef.Carousel(
        __typename = __typename!!,
        basicCarousel = basicCarousel
      )
    }

    /**
     * Writes __typename, then the BasicCarousel fields, into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicItemRef.Carousel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BasicCarouselImpl_ResponseAdapter.BasicCarousel.toJson(writer, customScalarAdapters,
          value.basicCarousel)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object Collection : Adapter<cc.frontrow.creator.data.fragment.BasicItemRef.Collection> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): cc.frontrow.creator.data.fragment.BasicItemRef.Collection {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts the buffered collection object for BasicCollection.
      reader.rewind()
      val basicCollection =
          BasicCollectionImpl_ResponseAdapter.BasicCollection.fromJson(reader, customScalarAdapters)

      // The !! throws when __typename is absent.
      return cc.frontrow.creator.data.fragment.BasicItemRef.Collection(
        __typename = __typename!!,
        basicCollection = basicCollection
      )
    }

    /**
     * Writes __typename, then the BasicCollection fields, into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicItemRef.Collection
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BasicCollectionImpl_ResponseAdapter.BasicCollection.toJson(writer, customScalarAdapters,
          value.basicCollection)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object Playlist : Adapter<cc.frontrow.creator.data.fragment.BasicItemRef.Playlist> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): cc.frontrow.creator.data.fragment.BasicItemRef.Playlist {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts the buffered playlist object for BasicPlaylist.
      reader.rewind()
      val basicPlaylist =
          BasicPlaylistImpl_ResponseAdapter.BasicPlaylist.fromJson(reader, customScalarAdapters)

      // The !! throws when __typename is absent.
      return cc.frontrow.creator.data.fragment.BasicItemRef.Playlist(
        __typename = __typename!!,
        basicPlaylist = basicPlaylist
      )
    }

    /**
     * Writes __typename, then the BasicPlaylist fields, into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicItemRef.Playlist
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BasicPlaylistImpl_ResponseAdapter.BasicPlaylist.toJson(writer, customScalarAdapters,
          value.basicPlaylist)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object Product : Adapter<cc.frontrow.creator.data.fragment.BasicItemRef.Product> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): cc.frontrow.creator.data.fragment.BasicItemRef.Product {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts the buffered product object for BasicProduct; without OnItemProduct's obj(true)
      // this rewind would have nothing to return to.
      reader.rewind()
      val basicProduct =
          BasicProductImpl_ResponseAdapter.BasicProduct.fromJson(reader, customScalarAdapters)

      // The !! throws when __typename is absent.
      return cc.frontrow.creator.data.fragment.BasicItemRef.Product(
        __typename = __typename!!,
        basicProduct = basicProduct
      )
    }

    /**
     * Writes __typename, then the BasicProduct fields, into the object that OnItemProduct's
     * obj(true) wrapper opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicItemRef.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BasicProductImpl_ResponseAdapter.BasicProduct.toJson(writer, customScalarAdapters,
          value.basicProduct)
    }
  }
}
