/*
 * Converts between an object with one required livestream field and LivestreamData, and hands the
 * contents of that field to LivestreamDetailsAdapter.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.LivestreamData3 as LivestreamData
import app.graphql.operations.LivestreamFragment

object LivestreamAdapter4 : Adapter<LivestreamData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LivestreamData {
        var livestream: LivestreamFragment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the livestream object, which lets LivestreamDetailsAdapter
                // rewind the reader and read the same object a second time; an unbuffered wrapper
                // would not allow that.
                0 -> livestream = LivestreamDetailsAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws at the !! when livestream is missing or null.
        return LivestreamData(
            livestream = livestream!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LivestreamData
    ) {
        writer.name("livestream")
        LivestreamDetailsAdapter.obj(true).toJson(writer, customScalarAdapters, value.livestream)
    }

    val RESPONSE_NAMES = listOf("livestream")
}
