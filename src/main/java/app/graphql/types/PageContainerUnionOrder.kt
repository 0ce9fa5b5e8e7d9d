/*
 * Holds two star-projected Optional values, direction and field, with no defaults.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional


data class PageContainerUnionOrder(
    val direction: Optional<*>,
    val field: Optional<*>,
)
