/*
 * Pairs a GraphQL __typename with its locked-content upsell data.
 */
package app.graphql.operations

import app.data.graphql.ApolloLockedContentData

data class GetUpsellForContent2(
    val __typename: String,
    val apolloLockedContentData: ApolloLockedContentData,
) {
    /**
     * The printed name is GetUpsellForContent, without the 2.
     */
    override fun toString(): String =
        "GetUpsellForContent(__typename=${__typename}, apolloLockedContentData=${apolloLockedContentData})"
}
