/*
 * Apollo adapters that read and write the AllLanguagesQuery response. Data holds the
 * channelLanguages list, and ChannelLanguage decodes each element's name, displayName and
 * language, handing the language value to ChannelLanguage_ResponseAdapter. Each fromJson loops on
 * reader.selectName, whose result is an index into that adapter's RESPONSE_NAMES, and stores the
 * matched field until a value outside those indices ends the loop. Each toJson writes the same
 * fields back in RESPONSE_NAMES order.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.AllLanguagesQuery
import cc.frontrow.creator.data.type.adapter.ChannelLanguage_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AllLanguagesQuery_ResponseAdapter {
    /**
     * @see [cc.frontrow.creator.data.AllLanguagesQuery.Data]
     */
    object Data : Adapter<AllLanguagesQuery.Data> {
        /**
         * The order of this list sets the indices that the when branches in fromJson match on.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "channelLanguages"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllLanguagesQuery.Data {
            var channelLanguages: List<AllLanguagesQuery.ChannelLanguage?>? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The list itself must be present, but each element may be null;
                    // ChannelLanguage reads every non-null element as an object.
                    0 -> channelLanguages = ChannelLanguage.obj().nullable().list()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without channelLanguages fails here with a NullPointerException.
            return AllLanguagesQuery.Data(
                channelLanguages = channelLanguages!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
                AllLanguagesQuery.Data) {
            writer.name("channelLanguages")
            ChannelLanguage.obj().nullable().list()
                    .toJson(writer, customScalarAdapters, value.channelLanguages)
        }
    }

    /**
     * @see [cc.frontrow.creator.data.AllLanguagesQuery.ChannelLanguage]
     */
    object ChannelLanguage : Adapter<AllLanguagesQuery.ChannelLanguage> {
        val RESPONSE_NAMES: List<String> = listOf(
            "name",
            "displayName",
            "language"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllLanguagesQuery.ChannelLanguage {
            var name: String? = null
            var displayName: String? = null
            // Fully qualified because, inside this object, the simple name ChannelLanguage refers
            // to the adapter itself.
            var language: cc.frontrow.creator.data.type.ChannelLanguage? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> language = ChannelLanguage_ResponseAdapter.fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required, and a missing one throws a NullPointerException.
            return AllLanguagesQuery.ChannelLanguage(
                name = name!!,
                displayName = displayName!!,
                language = language!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
                AllLanguagesQuery.ChannelLanguage) {
            // No beginObject or endObject call is needed here, because the obj() wrapper applied
            // where this adapter is used writes the enclosing braces.
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("displayName")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

            writer.name("language")
            ChannelLanguage_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
        }
    }
}
