package app.graphql.adapter2

import app.data.graphql.PageConnectionAdapter
import app.graphql.operations.MerchPageContainer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * This matches TypedContainerAdapter but produces MerchPageContainer, using the same connection
 * fragment.
 */
object TypedMerchContainerAdapter : Adapter<MerchPageContainer> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MerchPageContainer {
        var typename: String? = null

        // Only "__typename" is read before the rewind.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // rewind so the fragment adapter reads the same object from its start
        reader.rewind()
        // This depends on the rewind, so the connection fragment gets to see the whole object.
        val pageContainerConnection =
            PageConnectionAdapter.fromJson(reader, customScalarAdapters)

        // This throws if "__typename" was never read.
        return MerchPageContainer(
            typename = typename!!,
            pageContainerConnection = pageContainerConnection
        )
    }

    /**
     * Writes the typename first, and then the fragment's fields are written into the same object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MerchPageContainer,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PageConnectionAdapter.toJson(writer, customScalarAdapters, value.pageContainerConnection)
    }
}
