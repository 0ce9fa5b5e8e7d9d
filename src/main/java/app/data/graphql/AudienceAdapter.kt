/*
 * Reads an Audience in two passes over one JSON object: a first scan picks up only "__typename",
 * then the reader is rewound and ApolloAudienceAdapter parses the whole object again. Writing
 * emits "__typename" first and then lets that adapter add its own fields.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AudienceAdapter : Adapter<Audience> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Audience {
        var __typename: String? = null

        while (reader.selectName(typenameOnly) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment adapter reads the same object again from the start
        reader.rewind()

        val node = ApolloAudienceAdapter.fromJson(reader, customScalarAdapters)

        // The !! throws NullPointerException when the first scan found no __typename.
        return Audience(__typename!!, node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Audience) {
        writer.name("__typename").value(value.__typename)
        ApolloAudienceAdapter.toJson(writer, customScalarAdapters, value.apolloAudience)
    }

    val typenameOnly = listOf("__typename")
}
