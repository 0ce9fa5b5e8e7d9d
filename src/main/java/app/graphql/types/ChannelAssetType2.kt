/*
 * Describes "ChannelAsset", listing NodeType's descriptor as its only interface.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ChannelAssetType2 {
    val type = ObjectType.Builder("ChannelAsset").interfaces(listOf(NodeType.type)).build()
}
