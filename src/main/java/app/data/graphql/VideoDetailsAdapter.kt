package app.data.graphql

/**
 * Reads video detail fields into UpsellData; writing is a no-op, so values decoded here are not
 * written back by C.
 */
object VideoDetailsAdapter : com.apollographql.apollo3.api.a_2 {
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

  /**
   * Reads fields until selectName returns an index outside the list, which ends the object.
   */
  override fun g(reader: json.JsonReader2, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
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
    // Fields may arrive in any order; a repeated name overwrites the earlier value.
    while (true) {
      when (reader.selectName(detailFieldNames)) {
        0 -> detailsTitle = com.apollographql.apollo3.api.d_2.a.g(reader, customScalarAdapters) as kotlin.String?
        1 -> detailsThumbnail = com.apollographql.apollo3.api.d_2.e.g(reader, customScalarAdapters) as kotlin.String?
        2 -> detailsVideoURL = com.apollographql.apollo3.api.d_2.e.g(reader, customScalarAdapters) as kotlin.String?
        3 -> detailsDisclaimer = com.apollographql.apollo3.api.d_2.e.g(reader, customScalarAdapters) as kotlin.String?
        4 -> detailsDescriptionHeading = com.apollographql.apollo3.api.d_2.a.g(reader, customScalarAdapters) as kotlin.String?
        5 -> detailsDescription = com.apollographql.apollo3.api.d_2.a.g(reader, customScalarAdapters) as kotlin.String?
        6 -> detailsPrice = com.apollographql.apollo3.api.d_2.f.g(reader, customScalarAdapters) as kotlin.Int?
        7 -> detailsButtonTitle = com.apollographql.apollo3.api.d_2.e.g(reader, customScalarAdapters) as kotlin.String?
        8 -> detailsButtonURL = com.apollographql.apollo3.api.d_2.e.g(reader, customScalarAdapters) as kotlin.String?
        9 -> videoID = com.apollographql.apollo3.api.d_2.e.g(reader, customScalarAdapters) as kotlin.String?
        else -> break
      }
    }
    // Title, description heading and description are required: if any is absent, the !! throws
    // NullPointerException. All other fields may stay null.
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

  /**
   * Empty body: nothing is written, not even the field names.
   */
  override fun C(
    writer: json.JsonWriter2,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    value: kotlin.Any?,
  ) {
  }
}
