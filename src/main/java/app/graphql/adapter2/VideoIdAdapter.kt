/*
 * Reads and writes VideoIdInput, an object holding a single required string id.
 */
package app.graphql.adapter2

import app.graphql.operations.VideoIdInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoIdAdapter : Adapter<VideoIdInput> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VideoIdInput
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoIdInput {
        
        var id: String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0, for id, is the only one; the first selectName result that is not 0 ends
                // the loop.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id!! throws when the object has no id field. For example, with an empty object {} the
        // loop ends at once, id stays null, and this line fails.
        return VideoIdInput(
            id = id!!
        )
    }
}
