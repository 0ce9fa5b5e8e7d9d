/*
 * Converts between an object with one required livestreamPageContainers field and
 * LivestreamPageContainersData, and hands the contents of that field to PageContainerAdapter3.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.LivestreamPageContainers
import app.graphql.operations.LivestreamPageContainersData

object LivestreamPageContainersAdapter : Adapter<LivestreamPageContainersData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LivestreamPageContainersData {
        var livestreamPageContainers: LivestreamPageContainers? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The buffered obj(true) wrapper is what lets PageContainerAdapter3 call rewind
                // and read the container object twice: once for __typename and once for its
                // connection fields.
                0 -> livestreamPageContainers = PageContainerAdapter3.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing or null livestreamPageContainers throws at the !!; there is no fallback value.
        return LivestreamPageContainersData(
            livestreamPageContainers = livestreamPageContainers!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LivestreamPageContainersData
    ) {
        writer.name("livestreamPageContainers")
        // Writing uses the same buffered wrapper, which opens and closes the object around the
        // fields that PageContainerAdapter3 writes.
        PageContainerAdapter3.obj(true).toJson(writer, customScalarAdapters, value.livestreamPageContainers)
    }

    val RESPONSE_NAMES = listOf("livestreamPageContainers")
}
