/*
 * Converts a subscription with a string id and an integer level, both required, to and from JSON.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubscriptionAdapter3 : Adapter<Subscription4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subscription4 {
        var id: String? = null
        var level: Int? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each recognised key is stored by its index in RESPONSE_NAMES: 0 for id and 1 for
                // level.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> level = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If either key was absent, the !! throws NullPointerException, so a partial subscription
        // is never built.
        return Subscription4(
                id = id!!,
                level = level!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subscription4) {
        // toJson writes the keys in RESPONSE_NAMES order.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("level")
        IntAdapter.toJson(writer, customScalarAdapters, value.level)

    }

    @JvmField
    val RESPONSE_NAMES = listOf("id", "level")
}
