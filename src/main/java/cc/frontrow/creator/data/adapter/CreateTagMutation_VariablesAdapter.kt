/*
 * Variables adapter for CreateTagMutation whose fromJson always throws IllegalStateException, so
 * the adapter can only be used for writing.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.CreateTagMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Variables adapter: writes the operation's variables; reading them back is not supported
object CreateTagMutation_VariablesAdapter : Adapter<CreateTagMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTagMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateTagMutation,
  ) {
  }
}
