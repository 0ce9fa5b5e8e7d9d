/*
 * Converts the data object of the send-verify-email mutation to and from
 * SendVerifyEmailMutation.Data, whose single field is the boolean sendVerifyEmail.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.SendVerifyEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SendVerifyEmailMutation_ResponseAdapter {
  object Data : Adapter<SendVerifyEmailMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("sendVerifyEmail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendVerifyEmailMutation.Data {
      var _sendVerifyEmail: Boolean? = null
      while (true) {
        // selectName gives the index of the current key in RESPONSE_NAMES, and 0 means
        // sendVerifyEmail. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sendVerifyEmail = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is non-null, so a response with no sendVerifyEmail key leaves the variable null
      // and the !! throws NullPointerException.
      return SendVerifyEmailMutation.Data(_sendVerifyEmail!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendVerifyEmailMutation.Data
    ) {
      writer.name("sendVerifyEmail")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.sendVerifyEmail)
    }
  }
}
