/*
 * Holds a page of chat message edges with its CursorPageInfo, and compares and hashes both as
 * values.
 */
package app.graphql.operations

class ChatMessageHistory(
  val edges: List<*>?,
  val pageInfo: CursorPageInfo,
) {
  override fun equals(other: Any?): Boolean { if (this === other) return true; if (other !is
      ChatMessageHistory) return false; if (edges != other.edges) return false; if (pageInfo != other.pageInfo) return false; return true }

  /**
   * edges may be null, and Kotlin's nullable hashCode gives 0 for null, so a null edge list still
   * hashes.
   */
  override fun hashCode(): Int { var result = edges.hashCode(); result = 31 * result +
      pageInfo.hashCode(); return result }

  override fun toString(): String = "ChatMessageHistory(edges=$edges, pageInfo=$pageInfo)"
}
