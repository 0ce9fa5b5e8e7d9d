package app.graphql.types

import com.apollographql.apollo3.api.Optional


/**
 * Not a data class over enums: both fields share the type Optional<*>.
 */
data class PageContainerItemRefOrder(
    val direction: Optional<*>, 
    val field: Optional<*>, 
)
