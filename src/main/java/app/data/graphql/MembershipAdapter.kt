/*
 * Reads a PageInfoNode in two passes over one JSON object: a first scan keeps only "__typename",
 * then the reader is rewound so BasicPageInfoAdapter.readBasicPageInfo parses the full object.
 * Writing puts "__typename" first and then the basic page info fields.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MembershipAdapter : Adapter<PageInfoNode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfoNode {
        var __typename: String? = null

        while (reader.selectName(typenameOnly) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment adapter reads the same object again from the start
        reader.rewind()

        val basicPageInfo = BasicPageInfoAdapter.readBasicPageInfo(reader, customScalarAdapters)

        // The !! throws NullPointerException if no __typename was found during the first scan.
        return PageInfoNode(__typename!!, basicPageInfo)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfoNode) {
        writer.name("__typename").value(value.__typename)
        BasicPageInfoAdapter.writeBasicPageInfo(writer, customScalarAdapters, value.basicPageInfo)
    }

    val typenameOnly = listOf("__typename")
}
