/*
 * Pairs a GraphQL __typename with in-app message data.
 */
package app.graphql.operations

import app.data.graphql.ApolloInAppMessage

data class InAppMessage2(
    val __typename: String,
    val apolloInAppMessage: ApolloInAppMessage,
) {
    /**
     * The printed name is InAppMessage, without the 2.
     */
    override fun toString(): String =
        "InAppMessage(__typename=${__typename}, apolloInAppMessage=${apolloInAppMessage})"
}
