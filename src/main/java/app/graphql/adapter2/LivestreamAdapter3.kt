/*
 * Wraps a LivestreamSummary under the single key livestream to form LivestreamData2. Both
 * directions delegate to CommentsAdapter through obj(), which opens and closes the nested JSON
 * object around CommentsAdapter's plain field pairs.
 */
package app.graphql.adapter2

import app.graphql.operations.LivestreamData2
import app.graphql.operations.LivestreamSummary
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LivestreamAdapter3 : Adapter<LivestreamData2> {

    val RESPONSE_NAMES = listOf("livestream")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LivestreamData2) {
        writer.name("livestream")
        CommentsAdapter.obj().toJson(writer, customScalarAdapters, value.livestream)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LivestreamData2 {
        var livestream: LivestreamSummary? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> livestream = CommentsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The nested summary is required, and a missing livestream key throws through !!. There is
        // no nullable() wrapper, so the value must be an object.
        return LivestreamData2(livestream!!)
    }
}
