/*
 * Serializes a CreateChannelNotificationInput into request JSON. Optional fields become keys only
 * when Optional.Present, a present null is written as JSON null, and title, body and channelID are
 * written on every call. fromJson refuses to parse, and toJson expects the caller to open and
 * close the surrounding JSON object.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.CreateChannelNotificationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

object CreateChannelNotificationInput_InputAdapter : Adapter<CreateChannelNotificationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateChannelNotificationInput = throw IllegalStateException("Input type used in output position")

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateChannelNotificationInput
  ) {
    // language and state are delegated to ChannelNotificationLanguage_ResponseAdapter and
    // ChannelNotificationState_ResponseAdapter. Each is wrapped in _nullable, so a present null
    // writes null without calling the inner adapter.
    if (value.language is Optional.Present) {
      writer.name("language")
      Adapters._present(Adapters._nullable(ChannelNotificationLanguage_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.language)
    }
    if (value.createdAt is Optional.Present) {
      writer.name("createdAt")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.updatedAt is Optional.Present) {
      writer.name("updatedAt")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.updatedAt)
    }
    writer.name("title")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("body")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.body)
    if (value.imageURL is Optional.Present) {
      writer.name("imageURL")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.imageURL)
    }
    if (value.condition is Optional.Present) {
      writer.name("condition")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.condition)
    }
    if (value.data is Optional.Present) {
      writer.name("data")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.data)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      Adapters._present(Adapters._nullable(ChannelNotificationState_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.state)
    }
    // scheduledAt and deletedAt pass through the any-value adapter unchanged, like the other
    // timestamps, so their wire format is whatever the caller put in the field.
    if (value.scheduledAt is Optional.Present) {
      writer.name("scheduledAt")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.scheduledAt)
    }
    if (value.deletedAt is Optional.Present) {
      writer.name("deletedAt")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.deletedAt)
    }
    // channelID is written last and unconditionally, so every serialized notification input names
    // its channel.
    writer.name("channelID")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
  }
}
