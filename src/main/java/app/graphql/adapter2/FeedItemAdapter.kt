/*
 * Converts a feed entry between its JSON form and a ReactionNode with the fields id, timestamp,
 * reactions and data. fromJson reads names from an object the caller has already opened. It hands
 * each value to that field's adapter, keeps the results in local variables, and builds the node
 * once the names run out. toJson writes the same four names in a fixed order. It delegates the
 * nested reactions and message to ReactionAdapter and MessageAdapter, each wrapped by obj().
 */
package app.graphql.adapter2

import app.graphql.operations.ChatMessage
import app.graphql.operations.Reaction
import app.graphql.operations.ReactionNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object FeedItemAdapter : Adapter<ReactionNode> {
    /**
     * Each name's position is the index selectName returns, so the when branches below depend on
     * this order; for example "reactions" yields 2.
     */
    val keys = listOf("id", "timestamp", "reactions", "data")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionNode {
        var id: String? = null
        var timestamp: String? = null
        var reactions: List<Reaction>? = null
        var data: ChatMessage? = null
        loop@ while (true) {
            when (reader.selectName(keys)) {
                0 -> {
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    reactions = ReactionAdapter.obj().list().fromJson(reader, customScalarAdapters)
                }

                3 -> {
                    data = MessageAdapter.obj().fromJson(reader, customScalarAdapters)
                }

                else -> {
                    break@loop
                }
            }
        }
        // All four fields are required: a key that never appeared leaves its variable null, and
        // the matching !! throws. A repeated key keeps the last value read.
        return ReactionNode(
            id = id!!,
            timestamp = timestamp!!,
            reactions = reactions!!,
            data = data!!,
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReactionNode) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("timestamp")
        StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
        writer.name("reactions")
        ReactionAdapter.obj().list().toJson(writer, customScalarAdapters, value.reactions)
        writer.name("data")
        MessageAdapter.obj().toJson(writer, customScalarAdapters, value.data)
    }
}
