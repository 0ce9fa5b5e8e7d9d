/*
 * Encodes a ReorderPageHeadersInput as a channel id, a page id and an Updates array. Each element
 * is written as a nested object by PageHeaderReorderInput_InputAdapter.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.ReorderPageHeadersInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

// Writes ReorderPageHeadersInput as a GraphQL input object; input types are never read back
object ReorderPageHeadersInput_InputAdapter : Adapter<ReorderPageHeadersInput> {
  /**
   * Any attempt to decode throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReorderPageHeadersInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReorderPageHeadersInput,
  ) {
    // Both ids are required strings and are written unconditionally, before the array.
    writer.name("ChannelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.ChannelID)
    writer.name("PageID")
    StringAdapter.toJson(writer, customScalarAdapters, value.PageID)
    writer.name("Updates")
    // Each update becomes its own object through obj(), and list() writes them as a JSON array in
    // the same order. For example, two updates become an array with two objects, and an empty list
    // gives [].
    PageHeaderReorderInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.Updates)
  }
}
