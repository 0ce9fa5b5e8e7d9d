/*
 * Converts a JSON object with one required url string to Avatar and back.
 */
package app.graphql.adapter2

import app.graphql.operations.Avatar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter : Adapter<Avatar> {
    val RESPONSE_NAMES = listOf(
        "url",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Avatar) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Avatar {
        var url: String? = null

        // Keys other than url are skipped, and the loop ends when selectName returns -1 at the
        // object's end.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws at !! if url never appeared.
        return Avatar(
            url = url!!
        )
    }
}
