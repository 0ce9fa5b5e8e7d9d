/*
 * Converts the four access fields of a video between JSON and VideoAccessFields, writing and
 * reading names inside an object that the caller opens and closes; VideoFieldAdapter supplies that
 * object by wrapping this adapter with obj(false). Both flags are required and both IDs may be
 * null.
 */
package app.graphql.adapter2

import app.graphql.operations.VideoAccessFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatAccessAdapter : Adapter<VideoAccessFields> {
  /**
   * Index order matters: fromJson maps selectName's result 0 to hasChatAccess through 3 to
   * subscriptionID, so reordering this list without the when branches would swap fields.
   */
  val RESPONSE_NAMES = listOf("hasChatAccess", "hasAccess", "chatSubscriptionID", "subscriptionID")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VideoAccessFields
  ) {
    writer.name("hasChatAccess")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasChatAccess)
    writer.name("hasAccess")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAccess)
    writer.name("chatSubscriptionID")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.chatSubscriptionId)
    writer.name("subscriptionID")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoAccessFields {
    var hasChatAccess: Boolean? = null
    var hasAccess: Boolean? = null
    var chatSubscriptionId: String? = null
    var subscriptionId: String? = null
    // Fields can arrive in any order, and any result outside 0..3 ends the loop, so the object is
    // built from whatever was read by then.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hasChatAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> chatSubscriptionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> subscriptionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing hasChatAccess or hasAccess makes !! throw a NullPointerException, while the two
    // IDs simply stay null when absent.
    return VideoAccessFields(
      hasChatAccess = hasChatAccess!!,
      hasAccess = hasAccess!!,
      chatSubscriptionId = chatSubscriptionId,
      subscriptionId = subscriptionId,
    )
  }
}
