package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes "ChannelAssetConnection"; the three lists passed to ObjectType are empty.
 */
object ChannelAssetConnectionType {
    val type = ObjectType.Builder("ChannelAssetConnection").build()
}
