/*
 * Serializes BlockUserMutation's ids as string pairs, userID then channelID, directly into an
 * object that is already open, since it never begins or ends one itself.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.BlockUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Variables adapter: writes the mutation variables, reading them back is not supported
object BlockUserMutation_VariablesAdapter : Adapter<BlockUserMutation> {
  /**
   * Throws on every call, because these values are only ever written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockUserMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The key names match the document's $userID and $channelID variables, not the UserID argument
   * spelling.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlockUserMutation,
  ) {
    writer.name("userID")
    StringAdapter.toJson(writer, customScalarAdapters, value.userID)
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
  }
}
