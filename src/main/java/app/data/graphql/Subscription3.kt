/*
 * Holds a subscription's id and integer level as a value object. It is equal only when both match,
 * and its hash is 31 times the id hash plus the level hash.
 */
package app.data.graphql

class Subscription3(
    val id: kotlin.String,
    val level: kotlin.Int,
) {
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is Subscription3) return false
    if (id != other.id) return false
    if (level != other.level) return false
    return true
  }

  override fun hashCode(): kotlin.Int {
    var result = id.hashCode()
    result = 31 * result + level.hashCode()
    return result
  }

  override fun toString(): kotlin.String = "Subscription(id=$id, level=$level)"
}
