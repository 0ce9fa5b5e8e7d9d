package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Object is named PageType2, while the string passed is "Page".
 */
object PageType2 {
    val type: S_2 = S_2(
        "Page", 
        emptyList(), 
        listOf(NodeType.type), 
        emptyList(), 
    )
}
