package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * The third argument lists NodeType.type; the other lists are empty.
 */
object ProductPurchaseType {
    val type: S_2 = S_2(
        "ProductPurchase", 
        emptyList(), 
        listOf(NodeType.type), 
        emptyList(), 
    )
}
