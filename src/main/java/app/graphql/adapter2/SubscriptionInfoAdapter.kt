/*
 * Reads a Video2 in two passes over the same object: first it picks out __typename, then it
 * rewinds and hands the whole object to SubscriptionBlockAdapter to fill upsellVideo. Writing
 * mirrors this by emitting __typename and then letting SubscriptionBlockAdapter write its fields
 * into the same object, with no nested key.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.data.graphql.SubscriptionBlockAdapter
import app.graphql.operations.Video2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object SubscriptionInfoAdapter : Adapter<Video2> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Video2 {
        var typename: String? = null
        // This pass captures only __typename. The object's other fields are left for
        // SubscriptionBlockAdapter after the rewind.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // rewind so the fragment adapter reads the same object from its start
        reader.rewind()
        val upsellVideo = SubscriptionBlockAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws NullPointerException when the object carried no __typename.
        return Video2(
            __typename = typename!!,
            upsellVideo = upsellVideo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Video2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before this call, so SubscriptionBlockAdapter's output lands as
        // sibling fields of __typename in the current object.
        SubscriptionBlockAdapter.toJson(writer, customScalarAdapters, value.upsellVideo)
    }
}
