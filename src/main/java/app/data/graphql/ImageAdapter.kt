/*
 * Converts a WelcomeVideo to and from a JSON object with url, thumbnail and id. url and thumbnail
 * go through the nullable string adapter and may be JSON null or absent, while id uses the plain
 * string adapter and is required. toJson writes the three fields in RESPONSE_NAMES order.
 */
package app.data.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object ImageAdapter : Adapter<WelcomeVideo> {
    val RESPONSE_NAMES = listOf("url", "thumbnail", "id")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WelcomeVideo) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("thumbnail")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.thumbnail
        )
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WelcomeVideo {
        var url: String? = null
        var thumbnail: String? = null
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent url or thumbnail key and an explicit JSON null both end up as null here. Only
        // a missing id throws, through the !! below.
        return WelcomeVideo(
            url = url,
            thumbnail = thumbnail,
            id = id!!
        )
    }
}
