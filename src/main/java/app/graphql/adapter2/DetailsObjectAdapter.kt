/*
 * Reads and writes GetUpsellForContentData, an object holding a __typename plus fragment fields
 * handled by CallToActionAdapter. toJson writes the type name and then lets the fragment adapter
 * add its fields to the same object. fromJson reads the type name in a first pass and rewinds the
 * reader so the fragment adapter can take a second pass over that object.
 */
package app.graphql.adapter2

import app.data.graphql.ApolloLockedContentData
import app.data.graphql.CallToActionAdapter
import app.graphql.operations.GetUpsellForContentData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object DetailsObjectAdapter : Adapter<GetUpsellForContentData> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetUpsellForContentData
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CallToActionAdapter.writeCallToAction(
      writer,
      customScalarAdapters,
      value.apolloLockedContentData
    )
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUpsellForContentData {
    var typename: String? = null
    var apolloLockedContentData: ApolloLockedContentData? = null
    // Only __typename is picked out here; the loop stops at the first result other than 0 and
    // leaves the fragment fields for the pass after rewind.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment fields live in the same object, so read it again from the start.
    reader.rewind()
    apolloLockedContentData =
      CallToActionAdapter.readCallToAction(reader, customScalarAdapters)
    // Without a __typename the !! throws; the fragment data is passed on as returned and may be
    // null, since its type is nullable.
    return GetUpsellForContentData(
      __typename = typename!!,
      apolloLockedContentData = apolloLockedContentData,
    )
  }
}
