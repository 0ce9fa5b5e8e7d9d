package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the Apollo object type VideoAd, declared as implementing the Node interface.
 */
object VideoAdType {
    val type: ObjectType = ObjectType.Builder("VideoAd").interfaces(listOf(NodeType.type)).build()
}
