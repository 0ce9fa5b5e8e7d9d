package app.graphql.types

import com.apollographql.apollo3.api.W_2

/**
 * Not a data class over enums: both fields share the type W_2.
 */
data class PageContainerItemRefOrder(
    val direction: W_2, 
    val field: W_2, 
)
