package app.data.graphql

/**
 * Holds the schema typename alongside the subscription plan fragment.
 */
data class Subscription2(
        val __typename: String,
        val apolloSubscription: SubscriptionPlan,
) {
    // Printed under the schema type name
    override fun toString(): String =
            "Subscription(__typename=${__typename}, apolloSubscription=${apolloSubscription})"
}
