/*
 * Pairs a __typename with ContentTier fields; toString labels the pair Subscription.
 */
package app.graphql.operations

import app.data.graphql.ContentTier

data class SubscriptionContentTier(
    val __typename: String,
    val contentTier: ContentTier,
) {
    override fun toString(): String = "Subscription(__typename=$__typename, contentTier=$contentTier)"
}
