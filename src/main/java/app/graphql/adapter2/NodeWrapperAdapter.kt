/*
 * Converts VideoNodeHolderData, whose only field is an optional TagNode read by
 * ValueWrapperAdapter. The node adapter is buffered and nullable, so a JSON null becomes a null
 * node and the object is held in memory while ValueWrapperAdapter reads it.
 */
package app.graphql.adapter2

import app.graphql.operations.TagNode
import app.graphql.operations.VideoNodeHolderData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NodeWrapperAdapter : Adapter<VideoNodeHolderData> {
    val RESPONSE_NAMES = listOf("node")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoNodeHolderData) {
        writer.name("node")
        ValueWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoNodeHolderData {
        var node: TagNode? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> node = ValueWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else                          -> break
            }
        }

        // node stays null when the key is absent or null, and nothing forces it here.
        return VideoNodeHolderData(
            node = node
        )
    }
}
