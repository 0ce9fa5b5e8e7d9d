/*
 * Pairs a GraphQL __typename with a subscription plan, and toString labels the pair as
 * Subscription.
 */
package app.data.graphql

data class SubscriptionWrapper(
    val __typename: String,
    val apolloSubscription: SubscriptionPlan
) {
    override fun toString(): String {
        return "Subscription(__typename=$__typename, apolloSubscription=$apolloSubscription)"
    }
}
