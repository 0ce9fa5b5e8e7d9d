/*
 * Reads and writes the sendVerifyEmail result, a single required Boolean. fromJson scans for that
 * key, and toJson writes the value back under the same name.
 */
package app.graphql.adapter2

import app.graphql.operations.SendVerifyEmailData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SendVerifyEmailAdapter : Adapter<SendVerifyEmailData> {
  private val RESPONSE_NAMES = listOf("sendVerifyEmail")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendVerifyEmailData {
    var sendVerifyEmail: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Any other selectName result ends the scan and leaves the value unset.
        0 -> sendVerifyEmail = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The Boolean is passed positionally; a missing or null sendVerifyEmail key throws
    // NullPointerException instead of building the data.
    return SendVerifyEmailData(
      sendVerifyEmail!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendVerifyEmailData) {
    writer.name("sendVerifyEmail")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.sendVerifyEmail)
  }
}
