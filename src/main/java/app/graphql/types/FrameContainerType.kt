package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Describes "FrameContainer"; the three lists passed to S_2 are empty.
 */
object FrameContainerType {
    val type = S_2(
        "FrameContainer",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
