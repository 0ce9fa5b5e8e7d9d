/*
 * Builds InAppMessage3 from one JSON object that supplies __typename and, through
 * InAppMessageAdapter, the apolloInAppMessage fragment. fromJson reads __typename, rewinds the
 * reader, and hands the whole object to InAppMessageAdapter.fromReader, so the reader must support
 * rewind. toJson writes __typename and then the fragment's members into the same object.
 */
package app.graphql.adapter2

import app.data.graphql.InAppMessageAdapter
import app.graphql.operations.InAppMessage3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ThumbnailUploadObjectAdapter : Adapter<InAppMessage3> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InAppMessage3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // InAppMessageAdapter.write adds its members to the object already being written, with no
        // field name before them.
        InAppMessageAdapter.write(writer, customScalarAdapters, value.apolloInAppMessage)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InAppMessage3 {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start.
        reader.rewind()
        // The loop has already consumed every name, so without the rewind the reader would sit at
        // the end of the object.
        val apolloInAppMessage = InAppMessageAdapter.fromReader(reader, customScalarAdapters)

        // __typename must have been present, or the !! throws.
        return InAppMessage3(
            __typename = __typename!!,
            apolloInAppMessage = apolloInAppMessage
        )
    }
}
