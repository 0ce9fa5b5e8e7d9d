/*
 * Writes RefreshTokenMutation's variables: channelID only when its Optional is Present, then token
 * always. Any call to fromJson throws IllegalStateException.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.RefreshTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

// Variables adapter: writes the operation's variables; reading them back is not supported
object RefreshTokenMutation_VariablesAdapter : Adapter<RefreshTokenMutation> {
  /**
   * Nothing is parsed here, and every call ends in the throw.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefreshTokenMutation,
  ) {
    // An Absent channelID leaves the key out entirely. Present(null) is written as an explicit
    // null because the inner adapter is nullable.
    if (value.channelID is Optional.Present) {
      writer.name("channelID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.channelID)
    }
    // token is written unconditionally and after channelID, so when channelID is Absent it is the
    // only field.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
