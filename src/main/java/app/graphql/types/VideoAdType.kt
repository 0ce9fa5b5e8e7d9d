package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * The third argument lists NodeType.type; the other lists are empty.
 */
object VideoAdType {
    val type: S_2 = S_2(
        "VideoAd", 
        emptyList(), 
        listOf(NodeType.type), 
        emptyList(), 
    )
}
