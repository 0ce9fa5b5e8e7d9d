/*
 * Carries an in-app message result as its __typename and the ApolloInAppMessage fragment data, and
 * is equal and hashed by both fields.
 */
package app.graphql.operations

class InAppMessage3(val __typename: String, val apolloInAppMessage: app.data.graphql.ApolloInAppMessage) {
    override fun equals(other: Any?): Boolean = (this === other) || (other is InAppMessage3 && this.__typename == other.__typename && this.apolloInAppMessage == other.apolloInAppMessage)
    override fun hashCode(): Int = this.__typename.hashCode() * 31 + this.apolloInAppMessage.hashCode()

    override fun toString(): String = "InAppMessage(__typename=${this.__typename}, apolloInAppMessage=${this.apolloInAppMessage})"
}
