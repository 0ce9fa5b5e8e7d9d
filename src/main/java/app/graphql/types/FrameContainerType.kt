package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes "FrameContainer"; the three lists passed to ObjectType are empty.
 */
object FrameContainerType {
    val type = ObjectType.Builder("FrameContainer").build()
}
