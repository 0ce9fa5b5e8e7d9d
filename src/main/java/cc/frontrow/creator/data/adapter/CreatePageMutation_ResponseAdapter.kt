/*
 * Reads and writes the response of the createPage mutation as CreatePageMutation.Data. Data reads
 * the createPage object through the buffered obj(true) wrapper and hands it to CreatePage.
 * CreatePage reads __typename, then rewinds so BasicPageImpl_ResponseAdapter parses the same
 * object again as the BasicPage fragment. On output, CreatePage writes __typename and then the
 * fragment fields into one object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.CreatePageMutation
import cc.frontrow.creator.data.fragment.BasicPageImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CreatePageMutation_ResponseAdapter {
    object Data : Adapter<CreatePageMutation.Data> {
        val RESPONSE_NAMES = listOf("createPage")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePageMutation.Data {
            var createPage: CreatePageMutation.CreatePage? = null
            // The loop ends when selectName gives no index from RESPONSE_NAMES. A repeated
            // createPage key keeps the last value read.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> createPage = CreatePage.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing or null createPage makes the !! throw, so Data is never built without it.
            return CreatePageMutation.Data(
                createPage = createPage!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePageMutation.Data) {
            writer.name("createPage")
            CreatePage.obj(true).toJson(writer, customScalarAdapters, value.createPage)
        }
    }

    object CreatePage : Adapter<CreatePageMutation.CreatePage> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePageMutation.CreatePage {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // This only works because obj(true) in Data buffered the object. The fragment adapter
            // re-reads it from its first field, __typename included.
            reader.rewind()
            val basicPage = BasicPageImpl_ResponseAdapter.BasicPage.fromJson(reader, customScalarAdapters)
            return CreatePageMutation.CreatePage(
                __typename = __typename!!,
                basicPage = basicPage
            )
        }

        /**
         * No beginObject here, since the obj wrapper opens and closes the object around both
         * writes.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePageMutation.CreatePage) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // fragment: BasicPage
            BasicPageImpl_ResponseAdapter.BasicPage.toJson(writer, customScalarAdapters, value.basicPage)
        }
    }
}
