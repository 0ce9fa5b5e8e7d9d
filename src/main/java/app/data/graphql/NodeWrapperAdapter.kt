/*
 * Reads and writes an OnSingletonPageContainer, made of __typename plus a fragment handled by
 * PageContainerAdapter's own fromJson and toJson. The class is abstract with no members, so all
 * work is in the companion's static read and write.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public abstract class NodeWrapperAdapter : Adapter<OnSingletonPageContainer> {
    companion object {
        @JvmField
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("__typename")

        @JvmStatic
        public fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OnSingletonPageContainer {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding lets PageContainerAdapter read the whole object from its start, __typename
            // included.
            reader.rewind()
            val basicSingletonPageContainer =
                PageContainerAdapter.fromJson(reader, customScalarAdapters)

            // The !! throws when the __typename key was missing.
            return OnSingletonPageContainer(__typename!!, basicSingletonPageContainer)
        }

        @JvmStatic
        public fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: OnSingletonPageContainer,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // PageContainerAdapter writes its fields into the same open object right after
            // __typename.
            PageContainerAdapter.toJson(writer, customScalarAdapters, value.basicSingletonPageContainer)
        }
    }
}
