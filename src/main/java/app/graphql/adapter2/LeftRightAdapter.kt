package app.graphql.adapter2

import app.graphql.operations.ContainerWrapper
import app.graphql.operations.Owner
import app.graphql.operations.RecommendedLivestreams
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Adapter that holds two required lists under the keys right and left.
 */
object LeftRightAdapter : Adapter<RecommendedLivestreams> {
    /**
     * Index 0 is right and index 1 is left, and the when branches rely on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("right", "left")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RecommendedLivestreams
    ) {
        writer.name("right")
        // StringAdapter wraps the element adapter for the list, so each element is written with
        // OwnerAdapter.
        OwnerAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.right)
        writer.name("left")
        ContainerWrapperAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.left)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedLivestreams {
        
        var right: List<Owner>? = null
        var left: List<ContainerWrapper>? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> right = OwnerAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                1 -> left = ContainerWrapperAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both lists are required, so a missing key throws, while an empty list is accepted.
        return RecommendedLivestreams(
            right = right!!,
            left = left!!
        )
    }
}
