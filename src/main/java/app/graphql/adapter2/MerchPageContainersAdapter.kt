package app.graphql.adapter2

import app.graphql.operations.MerchPageContainer
import app.graphql.operations.MerchPageContainersData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Wraps the required "merchPageContainers" object, which is read by TypedMerchContainerAdapter.
 */
object MerchPageContainersAdapter : Adapter<MerchPageContainersData> {
    val RESPONSE_NAMES = listOf("merchPageContainers")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MerchPageContainersData {
        var merchPageContainers: MerchPageContainer? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // If the key repeats, the last value read wins.
            merchPageContainers =
                TypedMerchContainerAdapter.obj(true).fromJson(reader, customScalarAdapters)
        }
        // This throws if "merchPageContainers" was missing from the response.
        return MerchPageContainersData(
            merchPageContainers = merchPageContainers!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MerchPageContainersData,
    ) {
        writer.name("merchPageContainers")
        TypedMerchContainerAdapter.obj(true).toJson(writer, customScalarAdapters, value.merchPageContainers)
    }
}
