/*
 * Builds a PageInfo from an object whose __typename is read first. After the rewind,
 * BasicPageInfoAdapter.readBasicPageInfo parses the page info fields from that same object. toJson
 * writes __typename followed by writeBasicPageInfo's output into an object the caller opened.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kotlin.collections.listOf
import com.apollographql.apollo3.api.StringAdapter

object ContentNodeAdapter : Adapter<PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // the page info fields are read from the same object again
        reader.rewind()

        // Relies on the rewind above; otherwise this reader would begin after the fields already
        // consumed and miss them.
        val _data = BasicPageInfoAdapter.readBasicPageInfo(reader, customScalarAdapters)

        // The !! fails when __typename never appeared.
        return PageInfo(_typename!!, _data)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        BasicPageInfoAdapter.writeBasicPageInfo(writer, customScalarAdapters, value.basicPageInfo)
    }
}
