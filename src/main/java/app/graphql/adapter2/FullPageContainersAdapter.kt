/*
 * Parses "fullPageContainers" into FullPageContainers. The field is an array that may be null, and
 * each of its entries may also be null. Every non-null entry is buffered as a whole object and
 * then decoded by TypedObjectAdapter2.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.FullPageContainers
import app.graphql.operations.FullPageContainer

object FullPageContainersAdapter : com.apollographql.apollo3.api.Adapter<FullPageContainers> {
    val RESPONSE_NAMES = listOf("fullPageContainers")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    ): FullPageContainers {
        var _fullPageContainers: List<FullPageContainer?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The chain reads from the inside out: obj(true) buffers each element, nullable()
                // allows a null element, list() reads the array, and the outer nullable() allows
                // the array itself to be null. For example, [{...}, null] gives a two-item list
                // whose second item is null, and null gives null.
                0 ->
                    _fullPageContainers = TypedObjectAdapter2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return FullPageContainers(
            fullPageContainers = _fullPageContainers,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: FullPageContainers,
    ) {
        writer.name("fullPageContainers")
        TypedObjectAdapter2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.fullPageContainers)
    }
}
