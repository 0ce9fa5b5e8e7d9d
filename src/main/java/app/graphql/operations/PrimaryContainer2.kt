/*
 * Pairs a container's GraphQL type name with its frame container fields.
 */
package app.graphql.operations

import app.data.graphql.ApolloFrameContainer

public data class PrimaryContainer2(
    val __typename: String,
    val apolloFrameContainer: ApolloFrameContainer,
)
