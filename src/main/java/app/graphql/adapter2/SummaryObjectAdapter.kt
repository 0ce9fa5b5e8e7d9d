/*
 * Handles GetUpsellForContent the way DetailsObjectAdapter handles GetUpsellForContentData: a
 * __typename plus call-to-action fragment fields stored flat in one JSON object, with
 * CallToActionAdapter doing both the writing and the reading of those fields.
 */
package app.graphql.adapter2

import app.data.graphql.ApolloLockedContentData
import app.data.graphql.CallToActionAdapter
import app.graphql.operations.GetUpsellForContent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SummaryObjectAdapter : Adapter<GetUpsellForContent> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetUpsellForContent
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    CallToActionAdapter.writeCallToAction(
      writer,
      customScalarAdapters,
      value.lockedContentData
    )
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUpsellForContent {
    var typename: String? = null
    var lockedContentData: ApolloLockedContentData? = null
    // The first pass only looks for __typename, and any other selectName result stops it.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment fields live in the same object, so read it again from the start.
    reader.rewind()
    // After rewind, the fragment adapter reads from the object's first field, so the reader passed
    // in must support rewind or this call cannot see fields already passed.
    lockedContentData =
      CallToActionAdapter.readCallToAction(reader, customScalarAdapters)
    // __typename is required and throws at !! when absent.
    return GetUpsellForContent(
      typename = typename!!,
      lockedContentData = lockedContentData,
    )
  }
}
