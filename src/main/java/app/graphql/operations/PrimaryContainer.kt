/*
 * Pairs a GraphQL __typename with one primary frame container.
 */
package app.graphql.operations

import app.data.graphql.ApolloFrameContainer

data class PrimaryContainer(
    val __typename: String,
    val apolloFrameContainer: ApolloFrameContainer,
)
