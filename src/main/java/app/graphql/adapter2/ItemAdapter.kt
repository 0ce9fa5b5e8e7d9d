/*
 * Converts a SecondaryContainer to and from JSON in two passes over one object. __typename is read
 * first, then the reader rewinds so FrameContainerAdapter parses the same object into
 * apolloFrameContainer. toJson writes both into one object in that order.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.data.graphql.FrameContainerAdapter
import app.graphql.operations.SecondaryContainer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object ItemAdapter : Adapter<SecondaryContainer> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecondaryContainer {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment fields
        reader.rewind()
        // After the rewind, FrameContainerAdapter sees every field of the object, including
        // __typename and any field the loop above did not consume.
        val nodeFields = FrameContainerAdapter.fromJson(reader, customScalarAdapters)

        return SecondaryContainer(typename!!, nodeFields)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondaryContainer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        FrameContainerAdapter.toJson(writer, customScalarAdapters, value.apolloFrameContainer)
    }
}
