/*
 * Converts a Livestream to and from the four access fields of a GraphQL JSON object. toJson writes
 * only name/value pairs into an object the caller has already opened, and fromJson reads pairs
 * until selectName finds no more listed names. Both therefore rely on a wrapper such as obj() to
 * begin and end the object.
 */
package app.graphql.adapter2

import app.graphql.operations.Livestream
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatAccessAdapter2 : Adapter<Livestream> {

    /**
     * Each index in this list is a branch number in fromJson, so reordering or inserting a name
     * means renumbering those branches.
     */
    val RESPONSE_NAMES = listOf("hasChatAccess", "hasAccess", "subscriptionID", "chatSubscriptionID")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Livestream) {
        writer.name("hasChatAccess")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasChatAccess)
        writer.name("hasAccess")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAccess)
        writer.name("subscriptionID")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionID)
        writer.name("chatSubscriptionID")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.chatSubscriptionID)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Livestream {
        var hasChatAccess: Boolean? = null
        var hasAccess: Boolean? = null
        var subscriptionID: String? = null
        var chatSubscriptionID: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> hasChatAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> subscriptionID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> chatSubscriptionID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both access flags are required: if either key is missing, !! throws
        // NullPointerException, while the two IDs stay null when absent. A repeated key keeps the
        // last value read.
        return Livestream(hasChatAccess!!, hasAccess!!, subscriptionID, chatSubscriptionID)
    }
}
