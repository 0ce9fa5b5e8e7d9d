/*
 * Builds LivestreamPageContainers from one object in two passes. The loop picks out __typename,
 * then the reader is rewound and PageConnectionAdapter reads the whole object again for the
 * connection fields. The rewind works only on a buffered reader, which
 * LivestreamPageContainersAdapter provides through obj(true). toJson does the same in reverse: it
 * writes __typename and lets PageConnectionAdapter add its fields to the same open object.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import app.data.graphql.PageConnectionAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.LivestreamPageContainers

object PageContainerAdapter3 : Adapter<LivestreamPageContainers> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LivestreamPageContainers {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start.
        reader.rewind()
        val basicPageContainerUnionConnection = PageConnectionAdapter.fromJson(reader, customScalarAdapters)
        // The !! on typename throws when __typename is missing, even if the connection data was
        // read without error.
        return LivestreamPageContainers(
            __typename = typename!!,
            basicPageContainerUnionConnection = basicPageContainerUnionConnection
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LivestreamPageContainers
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        PageConnectionAdapter.toJson(writer, customScalarAdapters, value.basicPageContainerUnionConnection)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
