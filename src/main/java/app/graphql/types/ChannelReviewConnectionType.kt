/*
 * Builds the ChannelReviewConnection object type once, for use by compiled selections.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for ChannelReviewConnection.
 */
object ChannelReviewConnectionType {
    val type: ObjectType = ObjectType.Builder("ChannelReviewConnection").build()
}
