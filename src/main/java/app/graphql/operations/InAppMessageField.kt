/*
 * Pairs a GraphQL __typename with the decoded ApolloInAppMessage it describes. equals, hashCode
 * and toString all cover both fields, so two wrappers match only when both the type name and the
 * message are equal.
 */
package app.graphql.operations

import app.data.graphql.ApolloInAppMessage

class InAppMessageField(val __typename: String,
                        val apolloInAppMessage: ApolloInAppMessage) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InAppMessageField) return false
        if (this.__typename != other.__typename) return false
        if (this.apolloInAppMessage != other.apolloInAppMessage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // Folds the message hash onto the type-name hash with the usual multiplier 31.
        result = 31 * result + apolloInAppMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "InAppMessage(" +
                "__typename=$__typename, " +
                "apolloInAppMessage=${apolloInAppMessage})"
    }
}
