/*
 * Encodes one UpdateSubscription as three required pairs: an integer subscription id, a string id
 * and a content type. Each pair is written into an object that the caller has already opened.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.UpdateSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Writes UpdateSubscription as a GraphQL input object; input types are never read back
object UpdateSubscription_InputAdapter : Adapter<UpdateSubscription> {
  /**
   * Decoding is unsupported and always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSubscription =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateSubscription,
  ) {
    // SubscriptionID goes through IntAdapter and is written as a JSON number, while ID is written
    // as a JSON string. The two keys are separate fields of different types.
    writer.name("SubscriptionID")
    IntAdapter.toJson(writer, customScalarAdapters, value.SubscriptionID)
    writer.name("ID")
    StringAdapter.toJson(writer, customScalarAdapters, value.ID)
    writer.name("ContentType")
    // The enum is encoded with ContentType_ResponseAdapter's toJson, the same adapter that is used
    // for responses.
    ContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ContentType)
  }
}
