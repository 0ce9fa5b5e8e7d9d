/*
 * Pairs a GraphQL __typename with a basic page item.
 */
package app.graphql.operations

import app.data.graphql.BasicPageItem

data class PageItem(
    val __typename: String,
    val basicPageItem: BasicPageItem,
)
