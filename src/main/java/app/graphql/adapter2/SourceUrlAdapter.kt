/*
 * Maps an object with a single required url string to Url and back.
 */
package app.graphql.adapter2

import app.graphql.operations.Url
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SourceUrlAdapter : Adapter<Url>{

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Url {
        var url: String? = null
        loop@ while (true) {
            // Indices follow RESPONSE_NAMES, and since it lists only url, any other selectName
            // result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A response missing url throws at the !!, so a Url is never built here with a null url.
        return Url(
            url = url!!
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: Url
    ) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private val RESPONSE_NAMES = listOf("url")
}
