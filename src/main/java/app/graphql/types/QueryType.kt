package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Built once per object; every argument but the name is empty.
 */
object QueryType {
    val type: S_2 = S_2(
        "Query", 
        emptyList(), 
        emptyList(), 
        emptyList(), 
    )
}
