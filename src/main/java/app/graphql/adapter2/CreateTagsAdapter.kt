package app.graphql.adapter2

import Z5.e_2
import Z5.f
import app.graphql.operations.CreateTag
import app.graphql.operations.CreateTagsData
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2

/**
 * Reads the required list of created tags, and each element is parsed by IdAdapter.
 */
object CreateTagsAdapter : a_2<CreateTagsData> {
    val RESPONSE_NAMES = listOf("createTags")
    override fun g(reader: e_2, customScalarAdapters: y_2): CreateTagsData {
        var createTags: List<CreateTag>? = null
        while (reader.y0(RESPONSE_NAMES) == 0) {
            // Each list element must be a non-null object, and the whole list must be present.
            createTags =
                d_2.a(d_2.c(IdAdapter, false)).g(reader, customScalarAdapters)
        }
        // This throws when "createTags" is missing from the response.
        return CreateTagsData(
            createTags = createTags!!
        )
    }

    override fun C(writer: f, customScalarAdapters: y_2, value: CreateTagsData) {
        writer.I0("createTags")
        d_2.a(d_2.c(IdAdapter, false)).N(writer, customScalarAdapters, value.createTags)
    }
}
