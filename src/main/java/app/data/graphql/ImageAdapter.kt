package app.data.graphql

import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2
import json.JsonReader2
import json.JsonWriter2

/**
 * Only id is required; url and thumbnail are read as nullable strings and stay null when absent.
 */
object ImageAdapter : a_2<WelcomeVideo> {
    val RESPONSE_NAMES = listOf("url", "thumbnail", "id")

    override fun C(writer: JsonWriter2, customScalarAdapters: y_2, value: WelcomeVideo) {
        writer.name("url")
        d_2.e.C(writer, customScalarAdapters, value.url)
        writer.name("thumbnail")
        d_2.e.C(
            writer,
            customScalarAdapters,
            value.thumbnail
        )
        // Written last to match the order of RESPONSE_NAMES, which the reader does not require but
        // keeps output stable.
        writer.name("id")
        d_2.a.C(writer, customScalarAdapters, value.id)
    }

    override fun g(reader: JsonReader2, customScalarAdapters: y_2): WelcomeVideo {
        var url: String? = null
        var thumbnail: String? = null
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = d_2.e.g(reader, customScalarAdapters)
                1 -> thumbnail = d_2.e.g(reader, customScalarAdapters)
                2 -> id = d_2.a.g(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! on id throws if the response omitted it, while url and thumbnail may be null.
        return WelcomeVideo(
            url = url,
            thumbnail = thumbnail,
            id = id!!
        )
    }
}
