/*
 * Reads an ItemNode in two passes over one JSON object: a first scan takes only "__typename", then
 * the reader is rewound so PageContainerItemAdapter.parse can read the item fields from the start.
 * Writing emits "__typename" followed by PageContainerItemAdapter.write.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageItemWrapperAdapter : Adapter<ItemNode> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ItemNode {
        var __typename: String? = null

        // The loop keeps reading while selectName matches "__typename", which is index 0.
        while (reader.selectName(typenameOnly) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment adapter reads the same object again from the start
        reader.rewind()

        val node = PageContainerItemAdapter.parse(reader, customScalarAdapters)

        // Throws NullPointerException if the first scan found no __typename.
        return ItemNode(__typename!!, node)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ItemNode
    ) {
        writer.name("__typename").value(value.__typename)
        PageContainerItemAdapter.write(writer, customScalarAdapters, value.basicItemRef)
    }

    val typenameOnly = listOf("__typename")
}
