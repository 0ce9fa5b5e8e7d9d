/*
 * Holds one fragment-backed result: the GraphQL __typename plus the decoded
 * ApolloLockedContentData fields, compared by value.
 */
package app.graphql.operations

class GetUpsellForContent3(val __typename: String, val apolloLockedContentData: app.data.graphql.ApolloLockedContentData) {
    override fun equals(other: Any?): Boolean = (this === other) || (other is GetUpsellForContent3 && this.__typename == other.__typename && this.apolloLockedContentData == other.apolloLockedContentData)
    /**
     * Combines the two fields with multiplier 31, so equal instances hash alike.
     */
    override fun hashCode(): Int = this.__typename.hashCode() * 31 + this.apolloLockedContentData.hashCode()

    override fun toString(): String = "GetUpsellForContent(__typename=${this.__typename}, apolloLockedContentData=${this.apolloLockedContentData})"
}
