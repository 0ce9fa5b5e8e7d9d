/*
 * Gives compiled selections a handle to the ChannelReviewEdge object type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for ChannelReviewEdge.
 */
object ChannelReviewEdgeType {
    val type: ObjectType = ObjectType.Builder("ChannelReviewEdge").build()
}
