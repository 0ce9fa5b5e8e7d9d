/*
 * Writes the variables of SignUpMutation as JSON for the outgoing request in a fixed key order.
 * Phone is the only variable that can be left out: its key is written only when it is
 * Optional.Present. Every other variable, acceptMarketing included, is written on each call as a
 * non-null string or boolean. Reading variables back is refused.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.SignUpMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object SignUpMutation_VariablesAdapter : Adapter<SignUpMutation> {
  /**
   * Variables are input only, so reading them from JSON throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignUpMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignUpMutation
  ) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    writer.name("userName")
    StringAdapter.toJson(writer, customScalarAdapters, value.userName)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    // An Absent phone leaves its key out entirely. A Present null writes "phone": null.
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }
    // The remaining string fields must be non-null, since StringAdapter has no null handling.
    writer.name("givenName")
    StringAdapter.toJson(writer, customScalarAdapters, value.givenName)
    writer.name("familyName")
    StringAdapter.toJson(writer, customScalarAdapters, value.familyName)
    writer.name("displayName")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    writer.name("region")
    StringAdapter.toJson(writer, customScalarAdapters, value.region)
    writer.name("acceptMarketing")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.acceptMarketing)
  }
}
