/*
 * Holds one subscription node from a GraphQL response, pairing its __typename with a
 * SubscriptionPlan, and compares, hashes and prints instances by those two fields.
 */
package app.graphql.operations

import app.data.graphql.SubscriptionPlan

class ChannelSubscriptionNode(
    val typename: String,
    val subscription: SubscriptionPlan
) {
    override fun toString(): String {
        return "Node(__typename=$typename, apolloSubscription=$subscription)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelSubscriptionNode) return false
        if (typename != other.typename) return false
        if (subscription != other.subscription) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // Uses the same two fields as equals, so equal nodes always hash alike; the 31 multiplier
        // makes the field order matter.
        result = 31 * result + subscription.hashCode()
        return result
    }
}
