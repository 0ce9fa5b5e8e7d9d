/*
 * Pairs a GraphQL __typename with its ApolloLockedContentData, and compares, hashes and prints by
 * both, so two instances are equal only when typename and data both match.
 */
package app.graphql.operations

import app.data.graphql.ApolloLockedContentData

class GetUpsellForContent(
  val __typename: kotlin.String,
  val apolloLockedContentData: ApolloLockedContentData,
) {
  override fun equals(other: Any?): Boolean { if (this === other) return true; if (other !is GetUpsellForContent) return false; if (__typename != other.__typename) return false;
      if (apolloLockedContentData != other.apolloLockedContentData) return false; return true }

  /**
   * The hash is 31 times the typename hash plus the data hash, and Int overflow wraps silently.
   */
  override fun hashCode(): Int { var result = __typename.hashCode(); result = 31 * result +
      apolloLockedContentData.hashCode(); return result }

  override fun toString(): String =
      "GetUpsellForContent(__typename=$__typename, apolloLockedContentData=$apolloLockedContentData)"
}
