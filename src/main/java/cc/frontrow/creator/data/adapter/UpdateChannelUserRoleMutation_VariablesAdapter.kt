/*
 * Writes UpdateChannelUserRoleMutation's variables as fields of the caller's open variables
 * object: channelID and channelUserID as strings, then role through
 * ChannelUserRole_ResponseAdapter.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UpdateChannelUserRoleMutation
import cc.frontrow.creator.data.type.adapter.ChannelUserRole_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Variables adapter: writes the operation's variables; reading them back is not supported
object UpdateChannelUserRoleMutation_VariablesAdapter : Adapter<UpdateChannelUserRoleMutation> {
  /**
   * Throws IllegalStateException whenever called, so no mutation is ever rebuilt from JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateChannelUserRoleMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateChannelUserRoleMutation,
  ) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    writer.name("channelUserID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelUserID)
    writer.name("role")
    // role is passed to ChannelUserRole_ResponseAdapter.toJson directly, without the obj() wrapper
    // that input objects get, so that adapter alone decides how the value is written.
    ChannelUserRole_ResponseAdapter.toJson(writer, customScalarAdapters, value.role)
  }
}
