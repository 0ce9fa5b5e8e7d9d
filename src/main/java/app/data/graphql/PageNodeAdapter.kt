package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads __typename first, then rewinds and parses the PageFields fragment from the same object.
 */
public object PageNodeAdapter : Adapter<BasicPageNode> {
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Decode a model from the reader.
     *
     * @param reader the reader to decode from
     * @param customScalarAdapters a map of [CustomScalarAdapter] to give opportunities for custom scalar adapters to be retrieved dynamically
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicPageNode {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding is required because PageFields.read expects to scan the object from its first
        // key.
        reader.rewind()
        val pageFields = PageFields.read(reader, customScalarAdapters)
        // Throws if __typename was missing from the response.
        return BasicPageNode(
            __typename = __typename!!,
            basicPage = pageFields
        )
    }

    /**
     * Encode a model to the writer.
     *
     * @param writer the writer to encode to
     * @param customScalarAdapters a map of [CustomScalarAdapter] to give opportunities for custom scalar adapters to be retrieved dynamically
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BasicPageNode) {
        // The writer flattens the fragment's fields into this object, so any new field in the page
        // fragment has to be added here by hand.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val page = value.basicPage
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, page.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, page.title)
        writer.name("type")
        // type and visibility are enums written as raw strings. vanityURL is the only field here
        // that may be null.
        writer.value(page.type.rawValue)
        writer.name("visibility")
        writer.value(page.visibility.rawValue)
        writer.name("vanityURL")
        NullableStringAdapter.toJson(writer, customScalarAdapters, page.vanityURL)
    }
}
