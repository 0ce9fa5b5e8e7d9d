/*
 * Maps the single Boolean result of the createReportedMessage mutation between JSON and
 * CreateReportedMessageData, writing just that one name and value into an object opened elsewhere.
 */
package app.graphql.adapter2

import app.graphql.operations.CreateReportedMessageData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CreateReportedMessageAdapter : Adapter<CreateReportedMessageData> {
  val RESPONSE_NAMES = listOf("createReportedMessage")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateReportedMessageData
  ) {
    writer.name("createReportedMessage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.createReportedMessage)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateReportedMessageData {
    var createReportedMessage: Boolean? = null
    // Reads until selectName gives anything other than 0, so a response that never contains the
    // key leaves the variable null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createReportedMessage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! turns an absent createReportedMessage into a NullPointerException instead of a false
    // default.
    return CreateReportedMessageData(
      createReportedMessage!!,
    )
  }
}
