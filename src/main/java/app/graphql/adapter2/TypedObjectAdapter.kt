package app.graphql.adapter2

import Z5.e_2
import Z5.f
import app.data.graphql.VideoAdapter2
import app.graphql.operations.Right
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2

/**
 * Reads a "__typename" item and parses the whole object again through VideoAdapter2.
 */
object TypedObjectAdapter : a_2<Right> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun g(reader: e_2, customScalarAdapters: y_2): Right {
        var typename: String? = null
        while (reader.y0(RESPONSE_NAMES) == 0) {
            typename = d_2.a.g(reader, customScalarAdapters)
        }
        // rewind so the fragment adapter reads the same object from its start
        reader.i()
        // Relies on the rewind so that VideoAdapter2 also sees any fields that came before the
        // loop stopped.
        val apolloVideoPageItem = VideoAdapter2.parse(reader, customScalarAdapters)
        return Right(
            typename = typename!!,
            apolloVideoPageItem = apolloVideoPageItem
        )
    }

    /**
     * The write order here, with typename first, matches the order in which fields are read.
     */
    override fun C(writer: f, customScalarAdapters: y_2, value: Right) {
        writer.I0("__typename")
        d_2.a.C(writer, customScalarAdapters, value.typename)
        VideoAdapter2.write(writer, customScalarAdapters, value.apolloVideoPageItem)
    }
}
