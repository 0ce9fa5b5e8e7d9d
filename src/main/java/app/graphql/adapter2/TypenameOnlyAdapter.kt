/*
 * Builds DynamicPageContainerFragment from one JSON object. read takes only "__typename", rewinds,
 * and hands the whole object to PageContainerAdapter3.readPageContainer. write emits __typename
 * and then delegates to writePageContainer. Both are companion functions exposed with @JvmStatic
 * rather than members of the Adapter interface.
 */
package app.graphql.adapter2

import app.data.graphql.PageContainerAdapter3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.DynamicPageContainerFragment

abstract class TypenameOnlyAdapter {
    companion object {
        val RESPONSE_NAMES = listOf("__typename")

        @JvmStatic
        fun read(
            reader: JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        ): DynamicPageContainerFragment {
            var typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Keys that do not match are skipped during this scan, and the loop ends when
                    // selectName returns -1 at the end of the object.
                    0 -> typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Rewind so the fragment adapter reads the same object again.
            reader.rewind()
            // readPageContainer reads again from the object's first key, so the reader passed to
            // read must be able to rewind, as a buffered one can.
            val basicContainer = PageContainerAdapter3.readPageContainer(reader         ,customScalarAdapters)
            // typename!! throws if __typename is missing.
            return DynamicPageContainerFragment(
                typename = typename!!,
                basicContainer = basicContainer
            )
        }

        @JvmStatic
        fun write(
            writer: JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: DynamicPageContainerFragment,
        ) {
            writer.name("__typename")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            PageContainerAdapter3.writePageContainer(writer, customScalarAdapters, value.basicContainer)
        }
    }
}
