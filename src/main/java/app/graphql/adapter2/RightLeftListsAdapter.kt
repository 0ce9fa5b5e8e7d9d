package app.graphql.adapter2

import Z5.e_2
import Z5.f
import app.graphql.operations.RecommendedVideos2
import app.graphql.operations.Right
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2

/**
 * Parses and writes the object holding the "right" and "left" lists. Both lists are required, so a
 * response missing either key fails when the result is built.
 */
object RightLeftListsAdapter : a_2<RecommendedVideos2> {
    val RESPONSE_NAMES = listOf("right", "left")
    override fun g(reader: e_2, customScalarAdapters: y_2): RecommendedVideos2 {
        var right: List<Right>? = null
        var left: List<Any>? = null
        while (true) {
            // The reader returns the index of the next key in RESPONSE_NAMES, and any other value
            // ends the object.
            when (reader.y0(RESPONSE_NAMES)) {
                0 -> right = d_2.a(d_2.c(TypedObjectAdapter, true)).g(reader, customScalarAdapters)
                1 -> left = d_2.a(d_2.c(TypedPageAdapter, true)).g(reader, customScalarAdapters)
                else -> break
            }
        }
        // The non-null assertions throw if either key was absent from the response.
        return RecommendedVideos2(
            right = right!!,
            left = left!!
        )
    }

    override fun C(writer: f, customScalarAdapters: y_2, value: RecommendedVideos2) {
        writer.I0("right")
        d_2.a(d_2.c(TypedObjectAdapter, true)).N(writer, customScalarAdapters, value.right)
        writer.I0("left")
        d_2.a(d_2.c(TypedPageAdapter, true)).N(writer, customScalarAdapters, value.left)
    }
}
