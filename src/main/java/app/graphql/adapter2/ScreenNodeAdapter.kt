/*
 * Reads and writes ScreenNodeHolder, an object with one optional "node" field whose PageNode value
 * goes through PageItemAdapter2 as a non-buffered object.
 */
package app.graphql.adapter2

import app.graphql.operations.PageNode
import app.graphql.operations.ScreenNodeHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ScreenNodeAdapter : Adapter<ScreenNodeHolder> {

    val RESPONSE_NAMES = listOf("node")

    /**
     * Loops over the object's fields until selectName reports none are left; node stays null when
     * the field is absent or JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenNodeHolder {
        var node: PageNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> node = PageItemAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ScreenNodeHolder(node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenNodeHolder) {
        writer.name("node")
        // Emits the name unconditionally, so a null node becomes "node": null.
        PageItemAdapter2.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.node)
    }


}
