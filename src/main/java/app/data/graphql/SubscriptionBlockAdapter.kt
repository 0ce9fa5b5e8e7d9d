/*
 * Maps an upsell block that holds an optional title and an optional subscription, with the
 * subscription handled by SubscriptionAdapter3.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Companion-only adapter: fromJson parses an UpsellVideo, toJson writes it into the enclosing object.
 */
abstract class SubscriptionBlockAdapter() : Adapter<UpsellVideo> {

    companion object {
        @JvmField
        val RESPONSE_NAMES = listOf("title", "subscription")

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsellVideo {
            var title: String? = null
            var subscription: Subscription4? = null

            loop@ while (true) {
                // selectName index 0 is title and index 1 is subscription, following
                // RESPONSE_NAMES.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj() adds the object boundaries that SubscriptionAdapter3's own fromJson
                    // does not read, and nullable() lets a JSON null subscription pass through as
                    // null.
                    1 -> subscription = SubscriptionAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // No field is required here, so an empty object yields an UpsellVideo with both fields
            // null.
            return UpsellVideo(
                    title = title,
                    subscription = subscription
            )
        }

        @JvmStatic
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpsellVideo) {
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("subscription")
            // A null subscription is written as JSON null rather than left out.
            SubscriptionAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.subscription)
        }
    }
}
