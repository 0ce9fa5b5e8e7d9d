/*
 * Describes "Channel", listing NodeType's descriptor as its only interface.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ChannelType {
    val type = ObjectType.Builder("Channel").interfaces(listOf(NodeType.type)).build()
}
