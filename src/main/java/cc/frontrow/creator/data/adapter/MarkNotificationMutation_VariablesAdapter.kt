/*
 * Handles MarkNotificationMutation's variables. toJson writes no field names, so the caller's
 * variables object stays empty, and fromJson always throws IllegalStateException.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.MarkNotificationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Variables adapter: writes the operation's variables; reading them back is not supported
object MarkNotificationMutation_VariablesAdapter : Adapter<MarkNotificationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkNotificationMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * No writer calls are made here, so the value passed in never affects the output.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MarkNotificationMutation,
  ) {
  }
}
