/*
 * Parses a content item whose shape depends on its __typename. It reads __typename first. Then,
 * for each of four fragment types, it checks whether that name matches, and if so it rewinds and
 * parses the entire object again with that fragment's adapter. Fragments that don't match stay
 * null. toJson reverses this, writing __typename and then the fields of every non-null fragment
 * into the same object.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemAdapter : Adapter<ContentItem> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentItem {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Unlike the sibling wrappers, a missing __typename fails here with an IllegalStateException
    // carrying this message, because every branch below depends on it.
    check(typename != null) {
      "__typename was not found"
    }

    // possibleTypes with one name matches only that exact typename, and the four names differ, so
    // at most one branch runs. For example, a typename of ItemProduct fills only onItemProduct,
    // and an unlisted typename leaves all four null.
    val ItemVideo = possibleTypes("ItemVideo")
    val remoteCaseType = customScalarAdapters.adapterContext.variables()
    val onItemVideo = if (ItemVideo.evaluate(remoteCaseType, typename)) {
      // Each matching branch rewinds so its adapter reads from the object's start, not from where
      // the __typename scan stopped.
      reader.rewind()
      VideoAdapter3.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    val ItemLivestream = possibleTypes("ItemLivestream")
    val remoteCaseType_ = customScalarAdapters.adapterContext.variables()
    val onItemLivestream = if (ItemLivestream.evaluate(remoteCaseType_, typename)) {
      reader.rewind()
      LivestreamAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    val ItemProduct = possibleTypes("ItemProduct")
    val remoteCaseType__ = customScalarAdapters.adapterContext.variables()
    val onItemProduct = if (ItemProduct.evaluate(remoteCaseType__, typename)) {
      reader.rewind()
      ProductAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    val ItemPlayable = possibleTypes("ItemPlayable")
    val remoteCaseType___ = customScalarAdapters.adapterContext.variables()
    val onItemPlayable = if (ItemPlayable.evaluate(remoteCaseType___, typename)) {
      reader.rewind()
      PlayableAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    return ContentItem(
      __typename = typename,
      onItemVideo = onItemVideo,
      onItemLivestream = onItemLivestream,
      onItemProduct = onItemProduct,
      onItemPlayable = onItemPlayable
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentItem,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragments write their fields into the object already holding __typename, with no nesting,
    // mirroring how fromJson read them from one object.
    value.onItemVideo?.let { VideoAdapter3.toJson(writer, customScalarAdapters, it) }
    value.onItemLivestream?.let { LivestreamAdapter.toJson(writer, customScalarAdapters, it) }
    value.onItemProduct?.let { ProductAdapter.toJson(writer, customScalarAdapters, it) }
    value.onItemPlayable?.let { PlayableAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
