/*
 * Pairs a __typename with a SubscriptionPlan and compares by value on both fields. hashCode is 31
 * times the typename's hash plus the plan's hash, and toString labels the value Subscription.
 */
package app.data.graphql

class SubscriptionHolder(
    val __typename: String,
    val apolloSubscription: SubscriptionPlan
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionHolder) return false

        if (__typename != other.__typename) return false
        if (apolloSubscription != other.apolloSubscription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + apolloSubscription.hashCode()
        return result
    }

    override fun toString(): String {
        return "Subscription(__typename=$__typename, apolloSubscription=$apolloSubscription)"
    }
}
