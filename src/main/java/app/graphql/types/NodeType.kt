package app.graphql.types

import com.apollographql.apollo3.api.M_2

/**
 * Other types list NodeType.type as their third S_2 argument.
 */
object NodeType {
    val type: M_2 = M_2(
        emptyList(), 
        emptyList(), 
        emptyList(), 
    )
}
