/*
 * Converts RecommendedLivestreams, which holds two required lists named right and left, to and
 * from JSON. right uses OwnerAdapter and left uses ContainerWrapperAdapter. Each is wrapped the
 * same way on both paths through d_2 helpers with true passed, so a change to one direction's
 * wrapping must be mirrored in the other.
 */
package app.graphql.adapter2

import app.graphql.operations.ContainerWrapper
import app.graphql.operations.Owner
import app.graphql.operations.RecommendedLivestreams
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import Z5.e_2
import Z5.f

object LeftRightAdapter : Adapter<RecommendedLivestreams> {
    val RESPONSE_NAMES: List<String> = listOf("right", "left")

    override fun toJson(
        writer: f,
        customScalarAdapters: CustomScalarAdapters,
        value: RecommendedLivestreams
    ) {
        writer.I0("right")
        d_2.a(d_2.c(OwnerAdapter, true)).N(writer, customScalarAdapters, value.right)
        writer.I0("left")
        d_2.a(d_2.c(ContainerWrapperAdapter, true)).N(writer, customScalarAdapters, value.left)
    }

    override fun fromJson(reader: e_2, customScalarAdapters: CustomScalarAdapters): RecommendedLivestreams {
        
        var right: List<Owner>? = null
        var left: List<ContainerWrapper>? = null
        while(true) {
            // The result of y0 against RESPONSE_NAMES picks the branch: 0 is right and 1 is left,
            // in that list's order. Any other result ends the loop.
            when (reader.y0(RESPONSE_NAMES)) {
                0 -> right = d_2.a(d_2.c(OwnerAdapter, true)).fromJson(reader, customScalarAdapters)
                1 -> left = d_2.a(d_2.c(ContainerWrapperAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both lists are required. The !! throws if either name was never matched, for example
        // when right is present but left is missing.
        return RecommendedLivestreams(
            right = right!!,
            left = left!!
        )
    }
}
