package app.graphql.adapter2

import app.core.JsonReader2
import app.core.JsonWriter2
import app.graphql.operations.FirstPageNode
import app.graphql.operations.PageItemOne
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2

/**
 * Reads and writes the single "pageItem" field of FirstPageNode, which may be null.
 */
object PageItemWrapperAdapter : Adapter<FirstPageNode> {
    val RESPONSE_NAMES = listOf("pageItem")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FirstPageNode {
        var pageItem: PageItemOne? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Any name outside RESPONSE_NAMES ends the loop, so later fields are not read
                // here.
                0 -> pageItem = d_2.b(d_2.c(IdWrapperAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing "pageItem" field leaves the value null.
        return FirstPageNode(pageItem)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: FirstPageNode) {
        writer.name("pageItem")
        d_2.b(d_2.c(IdWrapperAdapter, false)).toJson(writer, customScalarAdapters, value.pageItem)
    }
}
