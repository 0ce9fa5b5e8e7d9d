package app.graphql.adapter2

import Z5.e_2
import Z5.f
import app.data.graphql.SubscriptionBlockAdapter
import app.graphql.operations.Video2
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2

/**
 * Reads "__typename", then reads the same object again as the subscription block fragment.
 */
object SubscriptionInfoAdapter : a_2<Video2> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun g(reader: e_2, customScalarAdapters: y_2): Video2 {
        var typename: String? = null
        // Only "__typename" is picked up here. The loop stops at the first other key, which the
        // fragment adapter then reads after the rewind.
        while (reader.y0(RESPONSE_NAMES) == 0) {
            typename = d_2.a.g(reader, customScalarAdapters)
        }
        // rewind so the fragment adapter reads the same object from its start
        reader.i()
        val upsellVideo = SubscriptionBlockAdapter.fromJson(reader, customScalarAdapters)
        // This throws if "__typename" was never seen before the rewind.
        return Video2(
            typename = typename!!,
            upsellVideo = upsellVideo
        )
    }

    override fun C(writer: f, customScalarAdapters: y_2, value: Video2) {
        writer.I0("__typename")
        d_2.a.C(writer, customScalarAdapters, value.typename)
        SubscriptionBlockAdapter.toJson(writer, customScalarAdapters, value.upsellVideo)
    }
}
