/*
 * Pairs a GraphQL __typename with one secondary frame container.
 */
package app.graphql.operations

import app.data.graphql.ApolloFrameContainer

data class SecondaryContainer(
    val __typename: String,
    val apolloFrameContainer: ApolloFrameContainer,
)
