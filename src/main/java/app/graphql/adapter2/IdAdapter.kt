package app.graphql.adapter2

import Z5.e_2
import Z5.f
import app.graphql.operations.CreateTag
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2

/**
 * Maps an object with a single required "id" string field.
 */
object IdAdapter: a_2<CreateTag> {
    val RESPONSE_NAMES = listOf("id")
    override fun g(reader: e_2, customScalarAdapters: y_2): CreateTag {
        var id: String? = null
        while (reader.y0(RESPONSE_NAMES) == 0) {
            id = d_2.a.g(reader, customScalarAdapters)
        }
        // This throws when "id" is missing, since the field must be non-null.
        return CreateTag(
            id = id!!,
        )
    }
    override fun C(writer: f, customScalarAdapters: y_2, value: CreateTag) {
        writer.I0("id")
        d_2.a.C(writer, customScalarAdapters, value.id)
    }
}
