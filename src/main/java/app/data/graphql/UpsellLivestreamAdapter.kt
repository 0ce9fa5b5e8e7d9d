/*
 * Reads and writes UpsellLivestream JSON. The title goes through NullableStringAdapter, and the
 * subscription object goes through UpsellSubscriptionAdapter wrapped by obj and nullable. Both
 * fields are optional, so a response missing either one still yields an object with that field
 * null.
 */
package app.data.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reading and writing are defined here, in the companion object.
 */
internal abstract class UpsellLivestreamAdapter : Adapter<UpsellLivestream> {
  companion object {
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsellLivestream {
      var title: kotlin.String? = null
      var subscription: Subscription3? = null

      // Loops until selectName returns an index not in fieldNames, such as at the object's end, so
      // field order in the response does not matter.
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) opens and closes the nested object around UpsellSubscriptionAdapter, and
          // nullable() turns a JSON null into a null subscription.
          1 -> subscription =
              UpsellSubscriptionAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpsellLivestream(
        title = title,
        subscription = subscription
      )
    }

    /**
     * Always writes both names, emitting JSON null for absent values rather than omitting them.
     */
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpsellLivestream) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subscription")
      UpsellSubscriptionAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.subscription)
    }

    private val fieldNames: List<kotlin.String> = listOf("title", "subscription")
  }
}
