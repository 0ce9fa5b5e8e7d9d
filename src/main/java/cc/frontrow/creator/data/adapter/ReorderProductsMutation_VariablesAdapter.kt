/*
 * Sends ReorderProductsMutation's input variable as a JSON object under the input key. obj() adds
 * the braces, and ReorderProductsInput_InputAdapter writes the fields inside. fromJson always
 * throws IllegalStateException, so the adapter is write-only.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.ReorderProductsMutation
import cc.frontrow.creator.data.type.adapter.ReorderProductsInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// Variables adapter: writes the operation's variables; reading them back is not supported
object ReorderProductsMutation_VariablesAdapter : Adapter<ReorderProductsMutation> {
  /**
   * There is no parsing path, and every call ends in this exception.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReorderProductsMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReorderProductsMutation,
  ) {
    writer.name("input")
    // The input is written with no Optional check, so the input key is always sent.
    ReorderProductsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
