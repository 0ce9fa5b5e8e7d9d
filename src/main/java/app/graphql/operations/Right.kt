/*
 * Pairs a __typename with its ApolloVideoPageItem fragment data.
 */
package app.graphql.operations

import app.data.graphql.ApolloVideoPageItem

data class Right(

	val __typename: String,
    val apolloVideoPageItem: ApolloVideoPageItem
)
