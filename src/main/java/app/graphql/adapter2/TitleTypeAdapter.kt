/*
 * Converts a report reason with two required strings, title and type, between JSON and
 * ReportReason. Reading accepts the keys in either order, and writing always emits title before
 * type.
 */
package app.graphql.adapter2

import app.graphql.operations.ReportReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TitleTypeAdapter : Adapter<ReportReason> {
    val responseNames: List<String> = listOf("title", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportReason {
        var _title: String? = null
        var _type: String? = null
        // The loop ends at any index outside 0 and 1.
        while (true) {
            val index = reader.selectName(responseNames)
            when (index) {
                0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                1 ->  _type = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are mandatory. With only {"title":...} present, _type stays null and _type!!
        // throws a NullPointerException.
        return ReportReason(
            title = _title!!,
            type = _type!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportReason) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

}
