/*
 * Maps an object with a single required url string to TriggeredBy and back, using the same JSON
 * shape that SourceUrlAdapter handles for Url.
 */
package app.graphql.adapter2

import app.graphql.operations.TriggeredBy
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter2 : Adapter<TriggeredBy> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TriggeredBy {
        var url: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // url!! throws when the field is absent. A JSON null fails earlier, in StringAdapter,
        // which is not the nullable variant.
        return TriggeredBy(
            url = url!!
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: TriggeredBy
    ) {
        // The written name must match RESPONSE_NAMES so that the output reads back through
        // fromJson.
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private val RESPONSE_NAMES = listOf("url")
}
