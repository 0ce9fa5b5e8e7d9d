/*
 * Maps the password-reset mutation's response, a single required Boolean field, to and from
 * ResetPasswordMutation.Data.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.ResetPasswordMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ResetPasswordMutation_ResponseAdapter {
  public object Data : Adapter<ResetPasswordMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("resetPassword")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetPasswordMutation.Data {
      var _resetPassword: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only index 0 (resetPassword) is handled; any other result from selectName ends the
          // loop.
          0 -> _resetPassword = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing resetPassword makes the !! throw a NullPointerException, so a Data object always
      // holds true or false.
      return ResetPasswordMutation.Data(
        resetPassword = _resetPassword!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResetPasswordMutation.Data
    ) {
      writer.name("resetPassword")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.resetPassword)
    }
  }
}
