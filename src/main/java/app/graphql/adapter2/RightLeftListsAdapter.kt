/*
 * Maps a RecommendedVideos2 holding two lists, right and left, whose elements go through
 * TypedObjectAdapter and TypedPageAdapter respectively. Both element adapters are wrapped with
 * obj(true), which buffers each element object. TypedObjectAdapter needs that buffering because it
 * rewinds the reader to parse the same object a second time.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.RecommendedVideos2
import app.graphql.operations.Right
import app.graphql.operations.LeftVideoItem2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

object RightLeftListsAdapter : Adapter<RecommendedVideos2> {
    val RESPONSE_NAMES = listOf("right", "left")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedVideos2 {
        var right: List<Right>? = null
        var left: List<LeftVideoItem2>? = null
        while (true) {
            // Index 0 is right and index 1 is left, matching RESPONSE_NAMES. Any other result ends
            // the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> right = TypedObjectAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                1 -> left = TypedPageAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both lists use !!, so a response missing either key throws NullPointerException. An
        // empty JSON array is accepted and gives an empty list.
        return RecommendedVideos2(
            right = right!!,
            left = left!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedVideos2) {
        // right is written before left, following the RESPONSE_NAMES order. Both use the same
        // obj(true).list() chains as parsing.
        writer.name("right")
        TypedObjectAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.right)
        writer.name("left")
        TypedPageAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.left)
    }
}
