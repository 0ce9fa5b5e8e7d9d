/*
 * Writes the single variable of a DeleteReactionMutation, reactionId, as a non-null JSON string.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.DeleteReactionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Variables adapter: writes the mutation variables, reading them back is not supported
object DeleteReactionMutation_VariablesAdapter : Adapter<DeleteReactionMutation> {
  /**
   * Throws IllegalStateException on every call; nothing is read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteReactionMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Adds one name/value pair to an object the caller has already opened. For example, reactionId
   * "r1" writes "reactionId":"r1".
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteReactionMutation,
  ) {
    writer.name("reactionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.reactionId)
  }
}
