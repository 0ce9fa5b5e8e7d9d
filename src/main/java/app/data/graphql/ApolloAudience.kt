/*
 * Holds the single id of an audience fragment result. Two instances are equal, and hash alike,
 * exactly when their id strings match.
 */
package app.data.graphql

class ApolloAudience(
    val id: kotlin.String,
) : com.apollographql.apollo3.api.Fragment.Data {
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is ApolloAudience) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): kotlin.Int = id.hashCode()

  override fun toString(): kotlin.String = "ApolloAudience(id=$id)"
}
