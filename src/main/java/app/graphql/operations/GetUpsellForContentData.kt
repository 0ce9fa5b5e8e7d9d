/*
 * Pairs the __typename returned by the server with the ApolloLockedContentData fragment decoded
 * from the same object, with value-based equality.
 */
package app.graphql.operations

class GetUpsellForContentData(val __typename: String, val apolloLockedContentData: app.data.graphql.ApolloLockedContentData) {
    override fun equals(other: Any?): Boolean = (this === other) || (other is GetUpsellForContentData && this.__typename == other.__typename && this.apolloLockedContentData == other.apolloLockedContentData)
    override fun hashCode(): Int = this.__typename.hashCode() * 31 + this.apolloLockedContentData.hashCode()

    /**
     * The printed label is GetUpsellForContent, not the class name.
     */
    override fun toString(): String = "GetUpsellForContent(__typename=${this.__typename}, apolloLockedContentData=${this.apolloLockedContentData})"
}
