/*
 * Reads upsell video details from one JSON object into UpsellData. fromJson walks the ten listed
 * names. It reads detailsTitle, detailsDescriptionHeading and detailsDescription through
 * StringAdapter and the other seven through nullable adapters. It then builds the result with
 * those three fields required.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object VideoDetailsAdapter : Adapter<UpsellData> {
  /**
   * The indices that selectName returns follow this order, so the when branches below depend on
   * it. For example, index 6 is detailsPrice, read as a nullable Int.
   */
  val detailFieldNames: kotlin.collections.List<kotlin.String> =
      listOf(
      "detailsTitle",
      "detailsThumbnail",
      "detailsVideoURL",
      "detailsDisclaimer",
      "detailsDescriptionHeading",
      "detailsDescription",
      "detailsPrice",
      "detailsButtonTitle",
      "detailsButtonURL",
      "videoID"
  )

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      UpsellData {
    var detailsTitle: kotlin.String? = null
    var detailsThumbnail: kotlin.String? = null
    var detailsVideoURL: kotlin.String? = null
    var detailsDisclaimer: kotlin.String? = null
    var detailsDescriptionHeading: kotlin.String? = null
    var detailsDescription: kotlin.String? = null
    var detailsPrice: kotlin.Int? = null
    var detailsButtonTitle: kotlin.String? = null
    var detailsButtonURL: kotlin.String? = null
    var videoID: kotlin.String? = null
    // Each listed field found in the object overwrites its local, and fields never seen stay null.
    while (true) {
      when (reader.selectName(detailFieldNames)) {
        // StringAdapter, used here and for indices 4 and 5, expects a non-null JSON string, unlike
        // the NullableStringAdapter branches.
        0 -> detailsTitle = StringAdapter.fromJson(reader, customScalarAdapters) as kotlin.String?
        1 -> detailsThumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters) as kotlin.String?
        2 -> detailsVideoURL = NullableStringAdapter.fromJson(reader, customScalarAdapters) as kotlin.String?
        3 -> detailsDisclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters) as kotlin.String?
        4 -> detailsDescriptionHeading = StringAdapter.fromJson(reader, customScalarAdapters) as kotlin.String?
        5 -> detailsDescription = StringAdapter.fromJson(reader, customScalarAdapters) as kotlin.String?
        6 -> detailsPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters) as kotlin.Int?
        7 -> detailsButtonTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters) as kotlin.String?
        8 -> detailsButtonURL = NullableStringAdapter.fromJson(reader, customScalarAdapters) as kotlin.String?
        9 -> videoID = NullableStringAdapter.fromJson(reader, customScalarAdapters) as kotlin.String?
        else -> break
      }
    }
    // The three !! checks throw when detailsTitle, detailsDescriptionHeading or detailsDescription
    // never appeared. The other seven fields pass through as null when they are absent or null.
    return UpsellData(
      detailsTitle = detailsTitle!!,
      detailsThumbnail = detailsThumbnail,
      detailsVideoURL = detailsVideoURL,
      detailsDisclaimer = detailsDisclaimer,
      detailsDescriptionHeading = detailsDescriptionHeading!!,
      detailsDescription = detailsDescription!!,
      detailsPrice = detailsPrice,
      detailsButtonTitle = detailsButtonTitle,
      detailsButtonURL = detailsButtonURL,
      videoID = videoID
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    value: UpsellData,
  ) {
  }
}
