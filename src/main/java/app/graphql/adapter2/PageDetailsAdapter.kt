/*
 * Reads and writes page details made of a __typename plus upsell fields. fromJson reads
 * __typename, rewinds, and hands the whole object to VideoDetailsAdapter to build the UpsellData,
 * so the reader must support rewind. toJson does not call that adapter; it writes each UpsellData
 * field itself into the same object. The read side and the write side therefore keep separate
 * field lists.
 */
package app.graphql.adapter2

import app.data.graphql.UpsellData
import app.data.graphql.VideoDetailsAdapter
import app.graphql.operations.PageDetailsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageDetailsAdapter : Adapter<PageDetailsData> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageDetailsData {
    var typename: String? = null
    var upsell: UpsellData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    upsell = VideoDetailsAdapter.fromJson(reader, customScalarAdapters)

    // A missing or null __typename throws NullPointerException.
    return PageDetailsData(
      typename = typename!!,
      upsellData = upsell!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageDetailsData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // The fragment's fields are written into the same object
    val value = value.upsellData
    // The keys are listed here by hand, so a field added to UpsellData is not written until it is
    // added below. detailsTitle, detailsDescriptionHeading and detailsDescription go through
    // StringAdapter and need non-null values; the remaining strings may be written as JSON null.
    writer.name("detailsTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.detailsTitle)
    writer.name("detailsThumbnail")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.detailsThumbnail)
    writer.name("detailsVideoURL")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.detailsVideoURL)
    writer.name("detailsDisclaimer")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.detailsDisclaimer)
    writer.name("detailsDescriptionHeading")
    StringAdapter.toJson(writer, customScalarAdapters, value.detailsDescriptionHeading)
    writer.name("detailsDescription")
    StringAdapter.toJson(writer, customScalarAdapters, value.detailsDescription)
    writer.name("detailsPrice")
    // detailsPrice is the only numeric field, and it goes out as a JSON number or as null.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.detailsPrice)
    writer.name("detailsButtonTitle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.detailsButtonTitle)
    writer.name("detailsButtonURL")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.detailsButtonURL)
    writer.name("videoID")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoID)
  }
}
