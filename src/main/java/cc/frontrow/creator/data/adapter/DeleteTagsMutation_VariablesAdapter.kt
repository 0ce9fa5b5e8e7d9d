/*
 * Writes DeleteTagsMutation variables as JSON: channelID as a string and tagIDs as an array of
 * strings.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.DeleteTagsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

// Variables adapter: writes the operation's variables; reading them back is not supported
object DeleteTagsMutation_VariablesAdapter : Adapter<DeleteTagsMutation> {
  /**
   * Always throws IllegalStateException; nothing is read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTagsMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits name/value pairs only, so the caller must have opened the enclosing JSON object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteTagsMutation,
  ) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    writer.name("tagIDs")
    // list() wraps StringAdapter so the whole list is written as one JSON array in list order. An
    // empty list gives [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.tagIDs)
  }
}
