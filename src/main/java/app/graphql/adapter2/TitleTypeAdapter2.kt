/*
 * Reads and writes ReportReason2, a pair of required strings, title and type. fromJson accepts the
 * two keys in either order, while toJson always writes title before type.
 */
package app.graphql.adapter2

import app.graphql.operations.ReportReason2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TitleTypeAdapter2 : Adapter<ReportReason2> {
    /**
     * Position matters: index 0 is title and index 1 is type in the when below.
     */
    val RESPONSE_NAMES = listOf(
        "title",
        "type",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportReason2) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportReason2 {
        var title: String? = null
        var type: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type    = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For input {"type":"x"} with no title, title stays null and the !! throws, so both keys
        // must be present.
        return ReportReason2(
            title = title!!,
            type  = type!!
        )
    }
}
