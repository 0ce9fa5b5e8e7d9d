/*
 * Converts LivestreamData to and from JSON, delegating its one required livestream object to
 * ChatAccessAdapter2.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.Livestream
import app.graphql.operations.LivestreamData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

object LivestreamAdapter2 : Adapter<LivestreamData> {
    val RESPONSE_NAMES = listOf("livestream")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LivestreamData {
        var livestream: Livestream? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) opens and closes the livestream object around ChatAccessAdapter2
                // without buffering it.
                0 -> livestream = ChatAccessAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without livestream leaves the local null, and the !! throws rather than
        // building LivestreamData.
        return LivestreamData(livestream!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LivestreamData) {
        writer.name("livestream")
        // The field name is written first because the object adapter writes only the value.
        ChatAccessAdapter2.obj(false).toJson(writer, customScalarAdapters, value.livestream)
    }
}
