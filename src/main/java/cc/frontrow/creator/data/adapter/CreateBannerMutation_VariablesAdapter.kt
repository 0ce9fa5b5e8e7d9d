/*
 * Writes CreateBannerMutation's single variable, input, as a nested JSON object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.CreateBannerMutation
import cc.frontrow.creator.data.type.adapter.CreateBannerInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// Variables adapter: writes the operation's variables; reading them back is not supported
object CreateBannerMutation_VariablesAdapter : Adapter<CreateBannerMutation> {
  /**
   * Always throws IllegalStateException, so the variables are never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBannerMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateBannerMutation,
  ) {
    // obj() wraps CreateBannerInput_InputAdapter so the input's fields land in their own nested
    // object under the input key, giving a shape like {"input": {...}}.
    writer.name("input")
    CreateBannerInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
