/*
 * Reads and writes an in-app message object made of a __typename plus the fields that
 * InAppMessageAdapter handles. fromJson scans the object once for __typename, rewinds, and lets
 * InAppMessageAdapter read the same object again from its start. toJson writes __typename, then
 * InAppMessageAdapter.write adds its fields into the same open object. Rewinding needs a buffered
 * reader, which InAppMessageAdapter2 supplies by wrapping this adapter in obj(true).
 */
package app.graphql.adapter2

import app.data.graphql.ApolloInAppMessage
import app.data.graphql.InAppMessageAdapter
import app.graphql.operations.InAppMessageField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContainerFragmentAdapter : Adapter<InAppMessageField> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InAppMessageField {
    var typename: String? = null
    var inAppMessage: ApolloInAppMessage? = null
    // Any selectName result other than 0 ends the scan, so only __typename is taken on this first
    // pass.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    inAppMessage = InAppMessageAdapter.fromReader(reader, customScalarAdapters)

    // Throws NullPointerException if __typename was absent or null.
    return InAppMessageField(
      __typename = typename!!,
      apolloInAppMessage = inAppMessage!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InAppMessageField) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    InAppMessageAdapter.write(writer, customScalarAdapters, value.apolloInAppMessage)
  }
}
