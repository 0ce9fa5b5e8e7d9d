/*
 * Pairs a response __typename with the ApolloAudience fragment data beside it.
 */
package app.data.graphql

data class Audience(
        val __typename: String,
        val apolloAudience: ApolloAudience
)
