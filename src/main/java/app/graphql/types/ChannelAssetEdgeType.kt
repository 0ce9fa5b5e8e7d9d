/*
 * Gives compiled selections a handle to the ChannelAssetEdge object type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for ChannelAssetEdge.
 */
object ChannelAssetEdgeType {
    val type: ObjectType = ObjectType.Builder("ChannelAssetEdge").build()
}
