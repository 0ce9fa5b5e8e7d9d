/*
 * Reads a Right in two passes over one object: it takes __typename, rewinds, and then hands the
 * same object to VideoAdapter2.parse for apolloVideoPageItem. RightLeftListsAdapter feeds it each
 * right list element through obj(true), which buffers the element so the rewind can work. toJson
 * writes __typename and then lets VideoAdapter2.write add its fields to the same object.
 */
package app.graphql.adapter2

import app.data.graphql.VideoAdapter2
import app.graphql.operations.Right
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedObjectAdapter : Adapter<Right> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Right {
        var typename: String? = null
        // The body runs only for the __typename key. The fields VideoAdapter2 needs are read in
        // the second pass.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // rewind so the fragment adapter reads the same object from its start
        reader.rewind()
        val apolloVideoPageItem = VideoAdapter2.parse(reader, customScalarAdapters)
        // typename!! throws NullPointerException when the element has no __typename.
        return Right(
            __typename = typename!!,
            apolloVideoPageItem = apolloVideoPageItem
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Right) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key is written before this call, so VideoAdapter2's output is flattened into the
        // object beside __typename.
        VideoAdapter2.write(writer, customScalarAdapters, value.apolloVideoPageItem)
    }
}
