package app.graphql.types

import com.apollographql.apollo3.api.W_2

/**
 * Both direction and field are required; neither has an absent default.
 */
data class PageContainerUnionOrder(
    val direction: W_2,
    val field: W_2,
)
