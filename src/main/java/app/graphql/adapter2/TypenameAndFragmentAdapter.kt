/*
 * Converts a channel subscription node by splitting one JSON object into two reads. A first pass
 * collects only "__typename"; then the reader is rewound and ItemRefAdapter3 reads the same object
 * for the fragment's fields. Writing puts both into one object, typename first. fromJson needs a
 * reader that can rewind, such as a buffered one.
 */
package app.graphql.adapter2

import app.data.graphql.ItemRefAdapter3
import app.graphql.operations.ChannelSubscriptionNode as Node
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for Node: reads "__typename", then hands the whole object to ItemRefAdapter3 as a
 * fragment.
 */
object TypenameAndFragmentAdapter : Adapter<Node> {

    /**
     * This is the only name listed, so selectName returns 0 for "__typename".
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment writes its fields into the same object, right after "__typename".
        ItemRefAdapter3.write(writer, customScalarAdapters, value.subscription)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node {
        var typename: String? = null

        while (true) {
            // The first key other than "__typename" ends this pass; the fragment reads the
            // remaining keys after the rewind.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        // Without the rewind above, the fragment would start past the fields already consumed.
        val fragment = ItemRefAdapter3.read(reader, customScalarAdapters)
        // Throws if "__typename" was missing from the object.
        return Node(typename!!, fragment)
    }
}
