/*
 * Writes UpdateBannerMutation's variables in a fixed order: channelID and bannerID as plain
 * strings, then input as a nested object produced by UpdateBannerInput_InputAdapter.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UpdateBannerMutation
import cc.frontrow.creator.data.type.adapter.UpdateBannerInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// Variables adapter: writes the operation's variables; reading them back is not supported
object UpdateBannerMutation_VariablesAdapter : Adapter<UpdateBannerMutation> {
  /**
   * Throws IllegalStateException on every call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBannerMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateBannerMutation,
  ) {
    // The IDs come first only because this method writes them first. JSON object keys carry no
    // order, so the server reads each variable by its name.
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    writer.name("bannerID")
    StringAdapter.toJson(writer, customScalarAdapters, value.bannerID)
    writer.name("input")
    // obj() makes the input adapter open and close its own JSON object around the input fields.
    // Without it, those fields would land directly in the variables object instead of under
    // "input".
    UpdateBannerInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
