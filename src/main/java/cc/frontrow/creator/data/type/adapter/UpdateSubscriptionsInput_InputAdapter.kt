/*
 * Writes an UpdateSubscriptionsInput as a channel id and an Items array, where each element is
 * encoded by UpdateSubscription_InputAdapter.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.UpdateSubscriptionsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

// Writes UpdateSubscriptionsInput as a GraphQL input object; input types are never read back
object UpdateSubscriptionsInput_InputAdapter : Adapter<UpdateSubscriptionsInput> {
  /**
   * Always throws IllegalStateException, because this input has no read path.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSubscriptionsInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateSubscriptionsInput,
  ) {
    // ChannelID is a required string and is always written before the array.
    writer.name("ChannelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.ChannelID)
    writer.name("Items")
    // obj() gives each UpdateSubscription its own braces, and list() writes the items as an array
    // in list order. An empty list writes Items as [].
    UpdateSubscription_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.Items)
  }
}
