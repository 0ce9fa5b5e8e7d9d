/*
 * Emits StartLivestreamMutation's channelID and livestreamID variables as two string fields
 * through Apollo's StringAdapter, with channelID first.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.StartLivestreamMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Variables adapter: writes the operation's variables; reading them back is not supported
object StartLivestreamMutation_VariablesAdapter : Adapter<StartLivestreamMutation> {
  /**
   * Any attempt to parse variables fails at once with IllegalStateException rather than producing
   * a partial mutation.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartLivestreamMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartLivestreamMutation,
  ) {
    // There is no beginObject or endObject here: the caller owns the surrounding variables object,
    // and this method only appends two fields to it.
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    writer.name("livestreamID")
    StringAdapter.toJson(writer, customScalarAdapters, value.livestreamID)
  }
}
