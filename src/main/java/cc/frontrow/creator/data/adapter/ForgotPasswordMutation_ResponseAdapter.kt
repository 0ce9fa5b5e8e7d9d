/*
 * Converts the forgot-password mutation's response between JSON and ForgotPasswordMutation.Data,
 * which holds a single Boolean forgotPassword; fromJson scans the object's keys and toJson writes
 * that one key back.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.ForgotPasswordMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ForgotPasswordMutation_ResponseAdapter {
  public object Data : Adapter<ForgotPasswordMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("forgotPassword")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForgotPasswordMutation.Data {
      var forgotPassword: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> forgotPassword = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is required: if the key never appeared, the !! throws instead of returning a
      // Data with no result.
      return ForgotPasswordMutation.Data(
        forgotPassword = forgotPassword!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForgotPasswordMutation.Data
    ): Unit {
      writer.name("forgotPassword")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.forgotPassword)
    }
  }
}
