package app.data.graphql

import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2
import json.JsonReader2
import json.JsonWriter2

/**
 * Only the companion read and write are used; the abstract class itself is never instantiated
 * here.
 */
abstract class IdTitleLevelAdapter : a_2<ContentTier> {
    companion object {
        val RESPONSE_NAMES = listOf("id", "title", "level")

        /**
         * All three fields are required; a missing one throws NullPointerException when the
         * ContentTier is built.
         */
        fun read(
            reader: JsonReader2,
            customScalarAdapters: y_2,
        ): ContentTier {
            var id: String? = null
            var title: String? = null
            var level: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = d_2.a.g(reader, customScalarAdapters)
                    1 -> title = d_2.a.g(reader, customScalarAdapters)
                    2 -> level = d_2.b.g(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The JSON key "level" maps to the tierLevel property.
            return ContentTier(
                id = id!!,
                title = title!!,
                tierLevel = level!!
            )
        }

        /**
         * Writes the keys in RESPONSE_NAMES order, with level read back from tierLevel.
         */
        fun write(
            writer: JsonWriter2,
            customScalarAdapters: y_2,
            value: ContentTier
        ) {
            writer.name("id")
            d_2.a.C(writer, customScalarAdapters, value.id)
            writer.name("title")
            d_2.a.C(writer, customScalarAdapters, value.title)
            writer.name("level")
            d_2.b.C(writer, customScalarAdapters, value.tierLevel)
        }
    }
}
