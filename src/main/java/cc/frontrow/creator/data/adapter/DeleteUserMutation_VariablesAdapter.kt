/*
 * Writes the single DeleteUserMutation variable, userID, as a non-null JSON string.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.DeleteUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Variables adapter: writes the operation's variables; reading them back is not supported
object DeleteUserMutation_VariablesAdapter : Adapter<DeleteUserMutation> {
  /**
   * Throws IllegalStateException on every call without reading anything.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes one name/value pair into an object the caller has already opened and will close. For
   * example, userID "u1" adds "userID":"u1".
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteUserMutation,
  ) {
    writer.name("userID")
    StringAdapter.toJson(writer, customScalarAdapters, value.userID)
  }
}
