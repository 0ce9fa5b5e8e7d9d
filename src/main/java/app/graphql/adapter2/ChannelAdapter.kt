/*
 * Converts one channel-language object between JSON and ChannelLanguageInfo. fromJson stores each
 * field in a local as selectName reports it, so JSON field order does not matter, and then builds
 * the result. toJson writes name, displayName and language in that order, with the enum written as
 * its rawValue string. ChannelLanguagesAdapter applies it to every list element.
 */
package app.graphql.adapter2

import app.graphql.operations.ChannelLanguageInfo
import cc.frontrow.creator.data.type.ChannelLanguage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelAdapter : Adapter<ChannelLanguageInfo> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelLanguageInfo {
        var name: String? = null
        var displayName: String? = null
        var language: ChannelLanguage? = null
        loop@ while (true) {
            // The index is the field's position in RESPONSE_NAMES, and any other value ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    // Reads the enum's raw string value
                    val rawValue = reader.nextString()!!
                    // A string that matches no ChannelLanguage rawValue becomes UNKNOWN__ instead
                    // of failing, but a JSON null throws at the !! above.
                    language = ChannelLanguage.values().find { it.rawValue == rawValue } ?: ChannelLanguage.UNKNOWN__
                }
                else -> break@loop
            }
        }
        // Each !! throws if its field never appeared, so all three fields are required.
        return ChannelLanguageInfo(
            name = name!!,
            displayName = displayName!!,
            language = language!!
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ChannelLanguageInfo
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("displayName")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("language")
        writer.value(value.language.rawValue)
    }

    private val RESPONSE_NAMES = listOf("name", "displayName", "language")
}
