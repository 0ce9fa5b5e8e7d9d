/*
 * Reads and writes an OnDynamicPageContainer, made of __typename plus a page-container fragment
 * handled by PageContainerAdapter3. The class is abstract and declares nothing itself, so all work
 * sits in the companion's static read and write.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public abstract class ChannelWrapperAdapter : Adapter<OnDynamicPageContainer> {
    companion object {
        @JvmField
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("__typename")

        @JvmStatic
        public fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OnDynamicPageContainer {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds to the object's start so readPageContainer sees every field, including the
            // __typename already consumed.
            reader.rewind()
            val basicDynamicPageContainer =
                PageContainerAdapter3.readPageContainer(reader, customScalarAdapters)

            // Fails with NullPointerException when __typename is absent.
            return OnDynamicPageContainer(__typename!!, basicDynamicPageContainer)
        }

        @JvmStatic
        public fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: OnDynamicPageContainer,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // The fragment's fields follow __typename in the same object; nothing here opens or
            // closes it.
            PageContainerAdapter3.writePageContainer(writer, customScalarAdapters, value.basicDynamicPageContainer)
        }
    }
}
