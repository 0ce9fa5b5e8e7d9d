/*
 * Holds one mention suggestion, with a required user id and username plus an optional display name
 * and profile image, and compares and hashes over all four fields.
 */
package app.graphql.operations

class SuggestedMention(
  val userId: kotlin.String,
  val username: kotlin.String,
  val displayName: kotlin.String?,
  val profileImage: kotlin.String?,
) {
  override fun equals(other: Any?): Boolean { if (this === other) return true; if (other !is SuggestedMention) return false; if (userId != other.userId) return false; if (username != other.username) return false
      if (displayName != other.displayName) return false; if (profileImage != other.profileImage) return false; return true }

  /**
   * displayName and profileImage are nullable, and a null contributes 0 here, so a mention lacking
   * both still hashes consistently.
   */
  override fun hashCode(): Int { var result = userId.hashCode(); result = 31 * result +
      username.hashCode(); result = 31 * result + displayName.hashCode(); result = 31 * result + profileImage.hashCode(); return result }

  override fun toString(): String = "SuggestedMention(userId=$userId, username=$username, displayName=$displayName, profileImage=$profileImage)"
}
