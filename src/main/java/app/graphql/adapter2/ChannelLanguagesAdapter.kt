/*
 * Reads and writes the wrapper object holding the channelLanguages list, handing each element to
 * ChannelAdapter.
 */
package app.graphql.adapter2

import app.graphql.operations.AllLanguagesData
import app.graphql.operations.ChannelLanguageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelLanguagesAdapter: Adapter<AllLanguagesData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllLanguagesData {
        var channelLanguages: List<ChannelLanguageInfo?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each element may be null but the list itself is required, so [{...}, null]
                // yields a two-item list whose second item is null. A missing channelLanguages
                // field makes the !! below throw.
                0 -> channelLanguages = ChannelAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AllLanguagesData(
            channelLanguages = channelLanguages!!
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: AllLanguagesData
    ) {
        writer.name("channelLanguages")
        // Uses the same adapter chain as fromJson, so a written list reads back with the same
        // shape and the same null elements.
        ChannelAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.channelLanguages)
    }

    private val RESPONSE_NAMES = listOf("channelLanguages")
}
