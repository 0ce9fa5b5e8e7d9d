package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The third argument lists NodeType.type; the other lists are empty.
 */
object VideoAdType {
    val type: ObjectType = ObjectType(
        "VideoAd", 
        emptyList(), 
        listOf(NodeType.type), 
        emptyList(), 
    )
}
