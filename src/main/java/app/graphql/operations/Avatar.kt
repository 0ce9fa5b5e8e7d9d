/*
 * Holds one avatar URL as a value, so equality, hash and text form all depend on url alone.
 */
package app.graphql.operations

class Avatar(
  val url: String,
) {
  override fun equals(other: Any?): Boolean { if (this === other) return true; if (other !is Avatar) return false; if (url != other.url) return false; return true }

  override fun hashCode(): Int { return url.hashCode() }

  override fun toString(): String = "Avatar(url=$url)"
}
