/*
 * Reads and writes a ContentTier as the three required JSON fields id, title and level through
 * companion read and write helpers. read accepts the keys in any order and fails if one is absent.
 * write emits them as name/value pairs into an object the caller has already opened.
 */
package app.data.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

abstract class IdTitleLevelAdapter : Adapter<ContentTier> {
    companion object {
        val RESPONSE_NAMES = listOf("id", "title", "level")

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ContentTier {
            // All three start as null so that the !! checks at the end catch a missing key; any
            // absent key throws NullPointerException.
            var id: String? = null
            var title: String? = null
            var level: Int? = null

            // Each index from selectName picks the field to fill. For
            // {"level":2,"id":"a","title":"b"} the loop sees 2, 0 and 1 in turn and then ends,
            // giving id a, title b and level 2.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> level = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The JSON key "level" maps to the level property.
            return ContentTier(
                id = id!!,
                title = title!!,
                level = level!!
            )
        }

        /**
         * Writes the keys in RESPONSE_NAMES order, with level read back from the level property.
         */
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ContentTier
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("level")
            IntAdapter.toJson(writer, customScalarAdapters, value.level)
        }
    }
}
