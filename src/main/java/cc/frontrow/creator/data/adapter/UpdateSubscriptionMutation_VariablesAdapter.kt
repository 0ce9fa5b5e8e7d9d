/*
 * Writes UpdateSubscriptionMutation's variables: channelID and subscriptionID as strings, then
 * input as an object built by UpdateChannelSubscriptionInput_InputAdapter. The adapter's name
 * differs from the mutation's, but this is the adapter the code uses.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UpdateSubscriptionMutation
import cc.frontrow.creator.data.type.adapter.UpdateChannelSubscriptionInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// Variables adapter: writes the operation's variables; reading them back is not supported
object UpdateSubscriptionMutation_VariablesAdapter : Adapter<UpdateSubscriptionMutation> {
  /**
   * Throws IllegalStateException on every call, so this object cannot parse variables.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSubscriptionMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateSubscriptionMutation,
  ) {
    // The caller must have begun the variables object; this method adds three name-value pairs to
    // it and never closes it.
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    writer.name("subscriptionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionID)
    writer.name("input")
    // obj() makes the channel subscription input adapter write its fields inside a nested object,
    // so the "input" key gets one object value.
    UpdateChannelSubscriptionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
