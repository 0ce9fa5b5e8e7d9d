/*
 * Converts a product fragment between JSON and BasicProduct. fromJson keeps each known field in a
 * local as its name comes up, then builds the object, failing if a required field never arrived.
 * toJson writes all ten fields back in a fixed order. Images and audience entries are handed to
 * ImageRefAdapter and CreatorAdapter, wrapped for object, null and list handling.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.ProductCurrency
import cc.frontrow.creator.data.type.ProductVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BasicProductAdapter : Adapter<BasicProduct> {
  /**
   * The position of each name is the index that selectName returns and that the when in fromJson
   * branches on, so reordering this list means renumbering those branches.
   */
  val FIELD_NAMES: List<String> = listOf(
    "id",
    "currency",
    "title",
    "description",
    "visibility",
    "price",
    "openURL",
    "compareAtPrice",
    "images",
    "audiences"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicProduct {
    var id: String? = null
    var currency: ProductCurrency? = null
    var title: String? = null
    var description: String? = null
    var visibility: ProductVisibility? = null
    var price: Int? = null
    var openURL: String? = null
    var compareAtPrice: Int? = null
    var images: List<Image?>? = null
    var audiences: List<AudienceWrapper>? = null
    // Reads name/value pairs until selectName gives any value other than 0..9, which ends the
    // loop; a field that never appears keeps its null start value.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> {
          val rawValue = reader.nextString()!!
          // A currency string not among the enum's raw values becomes UNKNOWN__ instead of
          // failing; a JSON null here throws at the !! assertion.
          currency = ProductCurrency.values().find { it.rawValue == rawValue } ?: ProductCurrency.UNKNOWN__
        }
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> {
          val rawValue = reader.nextString()!!
          visibility = ProductVisibility.values().find { it.rawValue == rawValue } ?: ProductVisibility.UNKNOWN__
        }
        5 -> price = IntAdapter.fromJson(reader, customScalarAdapters)
        6 -> openURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> compareAtPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // Reads a possibly null array whose elements may also be null; obj(false) opens and closes
        // each image object without buffering it.
        8 -> images = ImageRefAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // Elements here must be non-null objects; obj(true) buffers each one because
        // CreatorAdapter rewinds to the object's start after reading __typename.
        9 -> audiences = CreatorAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, currency, visibility and price are required: if any was absent from the JSON, its !!
    // throws a NullPointerException.
    return BasicProduct(
      id = id!!,
      currency = currency!!,
      title = title,
      description = description,
      visibility = visibility!!,
      price = price!!,
      openURL = openURL,
      compareAtPrice = compareAtPrice,
      images = images,
      audiences = audiences
    )
  }

  /**
   * Writes only name/value pairs, so the caller must already have begun the enclosing object, as
   * the obj() wrapper does; null optional values are written as explicit nulls.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BasicProduct) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("currency")
    writer.value(value.currency.rawValue)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("visibility")
    writer.value(value.visibility.rawValue)
    writer.name("price")
    IntAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("openURL")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.openURL)
    writer.name("compareAtPrice")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.compareAtPrice)
    writer.name("images")
    ImageRefAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.images)
    writer.name("audiences")
    CreatorAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.audiences)
  }}
