/*
 * Reads and writes OnSingletonPageContainer through companion functions instead of an Adapter
 * object. read takes the "__typename" string from the current object, rewinds, and passes the
 * whole object to BasicSingletonPageContainerAdapter.read. write emits __typename and then calls
 * the matching write with the same writer. @JvmStatic exposes both functions as static methods to
 * Java callers.
 */
package app.graphql.adapter2

import graphql.BasicSingletonPageContainerAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.OnSingletonPageContainer

abstract class SingletonPageContainerAdapter {
    companion object {
        val RESPONSE_NAMES = listOf("__typename")

        @JvmStatic
        fun read(
            reader: JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        ): OnSingletonPageContainer {
            var typename: String? = null
            loop@ while (true) {
                // Keys other than __typename are skipped in this pass; the fragment adapter reads
                // them after the rewind.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Rewind so the fragment adapter reads the same object again.
            reader.rewind()
            // This call runs on the rewound reader, so it sees __typename and every other key
            // again. The reader must support rewinding, as buffered readers do.
            val basicSingletonPageContainer = BasicSingletonPageContainerAdapter.read(reader, customScalarAdapters)
            // typename!! throws NullPointerException when the object had no __typename.
            return OnSingletonPageContainer(
                typename = typename!!,
                basicSingletonPageContainer = basicSingletonPageContainer
            )
        }

        @JvmStatic
        fun write(
            writer: JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: OnSingletonPageContainer,
        ) {
            writer.name("__typename")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            BasicSingletonPageContainerAdapter.write(writer, customScalarAdapters, value.basicSingletonPageContainer)
        }
    }
}
