/*
 * Writes MarkAllNotificationsMutation's one optional variable, channelID. When the Optional is
 * Absent, nothing is written, so the caller's variables object can end up empty. Reading variables
 * back is refused with IllegalStateException.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.MarkAllNotificationsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

// Variables adapter: writes the operation's variables; reading them back is not supported
object MarkAllNotificationsMutation_VariablesAdapter : Adapter<MarkAllNotificationsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAllNotificationsMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MarkAllNotificationsMutation,
  ) {
    // This check is what separates leaving the key out from sending it. Skipping the name() call
    // means the JSON carries no channelID entry at all.
    if (value.channelID is Optional.Present) {
      writer.name("channelID")
      // present() unwraps the Optional.Present and hands its inner value to StringAdapter, so the
      // JSON holds the bare string rather than a wrapper.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.channelID)
    }
  }
}
