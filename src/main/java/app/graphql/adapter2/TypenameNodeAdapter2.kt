/*
 * Converts an object holding __typename and page connection fields to PageContainers and back.
 * fromJson reads __typename, rewinds and passes the same object to PageConnectionAdapter, so any
 * reader it receives must support rewind. toJson writes __typename and then the connection fields,
 * flat in that same object.
 */
package app.graphql.adapter2

import app.data.graphql.PageConnectionAdapter
import app.graphql.operations.PageContainers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameNodeAdapter2: Adapter<PageContainers> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageContainers {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Any key other than __typename ends this first pass.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment fields are read from the start of the same object
        reader.rewind()
        val connection = PageConnectionAdapter.fromJson(reader, customScalarAdapters)
        // __typename is required. If it is absent, the !! throws after the connection has already
        // been read.
        return PageContainers(
                typename = typename!!,
                connection = connection,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageContainers) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PageConnectionAdapter.toJson(writer, customScalarAdapters, value.connection)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
