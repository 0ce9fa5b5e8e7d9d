package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Object is named ProductType2, while the string passed is "Product".
 */
object ProductType2 {
    val type: S_2 = S_2(
        "Product", 
        emptyList(), 
        listOf(NodeType.type), 
        emptyList(), 
    )
}
