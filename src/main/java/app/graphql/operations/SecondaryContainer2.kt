/*
 * Holds a frame container result as its __typename and the ApolloFrameContainer fragment, compared
 * and hashed by both.
 */
package app.graphql.operations

class SecondaryContainer2(val __typename: String, val apolloFrameContainer: app.data.graphql.ApolloFrameContainer) {
    override fun equals(other: Any?): Boolean = (this === other) || (other is SecondaryContainer2 && this.__typename == other.__typename && this.apolloFrameContainer == other.apolloFrameContainer)
    override fun hashCode(): Int = this.__typename.hashCode() * 31 + this.apolloFrameContainer.hashCode()

    /**
     * Prints under the label SecondaryContainer rather than the class name.
     */
    override fun toString(): String = "SecondaryContainer(__typename=${this.__typename}, apolloFrameContainer=${this.apolloFrameContainer})"
}
