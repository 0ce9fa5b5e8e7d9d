/*
 * Builds BasicPageHeaderNode from an object by reading __typename first and then handing the same
 * object to PageHeaderFields for the fragment fields. Writing emits __typename and then lets
 * PageHeaderFields write its fields into the same object.
 */
package app.graphql.adapter2

import app.data.graphql.PageHeaderFields
import app.graphql.operations.BasicPageHeaderNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageHeaderDataAdapter: Adapter<BasicPageHeaderNode> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BasicPageHeaderNode {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Other fields are passed over in this loop; only __typename is collected.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the start of the same object.
        reader.rewind()
        // Must come after rewind; otherwise the reader would already be at the end of the object.
        val basicPageHeader = PageHeaderFields.read(reader, customScalarAdapters)
        return BasicPageHeaderNode(
            typename = __typename!!,
            basicPageHeader = basicPageHeader
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BasicPageHeaderNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PageHeaderFields.write(writer, customScalarAdapters, value.basicPageHeader)
    }
}
