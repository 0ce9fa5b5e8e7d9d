/*
 * Holds a review total and an optional list of possibly null entries. totalCount is stored apart
 * from the list, so it need not equal the list size, and a null edges list adds 0 to the hash.
 */
package app.data.graphql

class Reviews(
    val totalCount: kotlin.Int,
    val edges: kotlin.collections.List<NodeContainer?>?,
) {
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is Reviews) return false
    if (totalCount != other.totalCount) return false
    if (edges != other.edges) return false
    return true
  }

  override fun hashCode(): kotlin.Int {
    var result = totalCount.hashCode()
    result = 31 * result + (edges?.hashCode() ?: 0)
    return result
  }

  override fun toString(): kotlin.String = "Reviews(totalCount=$totalCount, edges=$edges)"
}
