/*
 * Writes UpdatePlaylistMutation's variables into the caller's open variables object: channelID and
 * playlistID as strings, followed by input as an object from UpdatePlaylistInput_InputAdapter.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UpdatePlaylistMutation
import cc.frontrow.creator.data.type.adapter.UpdatePlaylistInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// Variables adapter: writes the operation's variables; reading them back is not supported
object UpdatePlaylistMutation_VariablesAdapter : Adapter<UpdatePlaylistMutation> {
  /**
   * Throws IllegalStateException unconditionally.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePlaylistMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePlaylistMutation,
  ) {
    // Both IDs go through StringAdapter, and the keys must match the mutation's declared variable
    // names for the server to bind them.
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    writer.name("playlistID")
    StringAdapter.toJson(writer, customScalarAdapters, value.playlistID)
    writer.name("input")
    // The obj() wrapper opens a nested object for the input adapter and closes it afterwards,
    // keeping the input fields under the "input" key.
    UpdatePlaylistInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
