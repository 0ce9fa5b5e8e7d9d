/*
 * Pairs a __typename with an ApolloVideo and gives the pair value equality and hashing over both
 * fields.
 */
package app.graphql.operations

import app.data.graphql.ApolloVideo

class LeftVideoItem(
  val __typename: kotlin.String,
  val apolloVideo: ApolloVideo,
) {
  override fun equals(other: Any?): Boolean { if (this === other) return true; if (other !is LeftVideoItem) return false; if (__typename != other.__typename) return false;
      if (apolloVideo != other.apolloVideo) return false; return true }

  override fun hashCode(): Int { var result = __typename.hashCode(); result = 31 * result +
      apolloVideo.hashCode(); return result }

  /**
   * The printed label is Left rather than the class name LeftVideoItem, so log output uses that
   * shorter prefix.
   */
  override fun toString(): String = "Left(__typename=$__typename, apolloVideo=$apolloVideo)"
}
