/*
 * Pairs a GraphQL __typename with the BasicPageInfo fragment data.
 */
package app.data.graphql

data class PageInfo (
    val __typename: String,
    val basicPageInfo: BasicPageInfo
)
