/*
 * Converts between SecondaryContainers and an object with an optional secondaryContainers array.
 * Each element goes to TypedObjectAdapter3, which reads the element's __typename and then rewinds
 * to read the element again as a frame container.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operation.SecondaryContainer
import app.graphql.operations.SecondaryContainers

internal object SecondaryContainersAdapter : Adapter<SecondaryContainers> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SecondaryContainers {
        var secondaryContainers: List<SecondaryContainer?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each element on its own, so TypedObjectAdapter3 can rewind
                // within that element; nullable().list().nullable() lets both the array and any of
                // its entries be null.
                0 -> secondaryContainers = TypedObjectAdapter3.obj(
                        true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing field is not an error here; the result just holds null.
        return SecondaryContainers(
            secondaryContainers = secondaryContainers
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SecondaryContainers
    ) {
        writer.name("secondaryContainers")
        TypedObjectAdapter3
            .obj(true)
            .nullable()
            .list()
            .nullable().toJson(writer, customScalarAdapters, value.secondaryContainers)
    }

    val RESPONSE_NAMES = listOf("secondaryContainers")
}
