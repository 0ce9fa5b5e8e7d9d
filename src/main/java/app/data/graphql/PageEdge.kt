/*
 * Pairs an optional page container node with a cursor held as Any, so equality and hashing rely on
 * whatever cursor type the response supplied. A null node starts the hash at 0.
 */
package app.data.graphql

class PageEdge(
    val node: PageContainerNode?,
    val cursor: kotlin.Any,
) {
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is PageEdge) return false
    if (node != other.node) return false
    if (cursor != other.cursor) return false
    return true
  }

  override fun hashCode(): kotlin.Int {
    var result = node?.hashCode() ?: 0
    result = 31 * result + cursor.hashCode()
    return result
  }

  override fun toString(): kotlin.String = "Edge(node=$node, cursor=$cursor)"
}
