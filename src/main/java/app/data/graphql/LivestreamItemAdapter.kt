/*
 * Reads and writes a Livestream, whose JSON object holds "__typename" next to the
 * LivestreamPageItem fragment fields. fromJson first scans the object for the type name, then
 * rewinds the reader so that LivestreamPageItemAdapter can read the fragment fields from the same
 * object. toJson writes the type name and then lets the fragment adapter append its fields to the
 * same open object.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object LivestreamItemAdapter : Adapter<Livestream> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Livestream {
        var __typename: String? = null
        val livestreamPageItem: LivestreamPageItem

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only "__typename" is matched here, so the fragment fields are left for the
                // second pass.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Go back to the start of the object so the fragment fields can be read from it
        reader.rewind()
        // The fragment reader starts again from the beginning of the object, so it can also see
        // fields that appeared before "__typename".
        livestreamPageItem = LivestreamPageItemAdapter.readLivestreamPageItem(reader, customScalarAdapters)
        return Livestream(
            __typename = __typename!!,
            apolloLivestreamPageItem = livestreamPageItem
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Livestream) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        LivestreamPageItemAdapter.RESPONSE_NAMES
        // The fragment fields are written flat into the same object, which matches the single
        // object that fromJson reads.
        LivestreamPageItemAdapter.writeLivestreamPageItem(writer, customScalarAdapters, value.apolloLivestreamPageItem)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
