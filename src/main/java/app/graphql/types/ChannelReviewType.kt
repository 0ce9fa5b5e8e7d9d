/*
 * Builds the ChannelReview object type once for compiled selections.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for ChannelReview.
 */
object ChannelReviewType {
    val type: ObjectType = ObjectType.Builder("ChannelReview").build()
}
