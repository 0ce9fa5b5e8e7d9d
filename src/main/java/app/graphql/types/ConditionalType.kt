package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * The third argument lists NodeType.type; the other lists are empty.
 */
object ConditionalType {
    val type: S_2 = S_2(
        "Conditional", 
        emptyList(), 
        listOf(NodeType.type), 
        emptyList(), 
    )
}
