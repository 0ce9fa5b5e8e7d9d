/*
 * Builds the ChannelAuthProvider object type once, for use by compiled selections.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for ChannelAuthProvider.
 */
object ChannelAuthProviderType {
    val channelAuthProviderType: ObjectType = ObjectType.Builder("ChannelAuthProvider").build()
}
