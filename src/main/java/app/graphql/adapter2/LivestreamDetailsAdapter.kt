/*
 * Reads a livestream object in two passes and combines them into a LivestreamFragment: first its
 * __typename, then, after a rewind, the whole object again through UpsellLivestreamAdapter.
 * Rewinding needs a buffered reader, which LivestreamAdapter4 supplies by wrapping this adapter in
 * obj(true). toJson writes __typename and then lets UpsellLivestreamAdapter add its own fields to
 * the same open object.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import app.data.graphql.UpsellLivestreamAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.LivestreamFragment

object LivestreamDetailsAdapter : Adapter<LivestreamFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LivestreamFragment {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start.
        reader.rewind()
        val upsellLivestream = UpsellLivestreamAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws if __typename was absent, even when the upsell data was read without
        // error.
        return LivestreamFragment(
            typename = typename!!,
            upsellLivestream = upsellLivestream
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LivestreamFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        UpsellLivestreamAdapter.toJson(writer, customScalarAdapters, value.upsellLivestream)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
