/*
 * Reads and writes OnStaticPageContainer through the companion functions read and write, which
 * need no instance of the abstract class. read takes __typename, rewinds, and lets
 * BasicStaticPageContainerAdapter parse the container fields from the same object. write emits
 * __typename and then delegates the container to that adapter, inside an object the caller opened.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kotlin.collections.listOf
import com.apollographql.apollo3.api.StringAdapter

abstract class TypedNodeAdapter : Adapter<OnStaticPageContainer> {

    companion object {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnStaticPageContainer {

            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // the page container fields are read from the same object again
            reader.rewind()

            // Because of the rewind this adapter starts at the object's first field; without it,
            // the adapter would see only what remains after the __typename loop.
            val _onStaticPageContainer = BasicStaticPageContainerAdapter.fromJson(reader, customScalarAdapters)

            // The !! fails if no __typename was present.
            return OnStaticPageContainer(_typename!!, _onStaticPageContainer)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnStaticPageContainer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            BasicStaticPageContainerAdapter.toJson(writer, customScalarAdapters, value.basicStaticPageContainer)
        }
    }
}
