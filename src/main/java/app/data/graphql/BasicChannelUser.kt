/*
 * Holds one channel user read from a GraphQL fragment. Equality is by value over all five fields,
 * so two separately parsed copies with the same data compare equal and hash alike;
 * BasicChannelUserAdapter builds instances from JSON.
 */
package app.data.graphql

import cc.frontrow.creator.`data`.type.ChannelUserRole
import com.apollographql.apollo3.api.Fragment

public class BasicChannelUser(
  public val id: String,
  public val userID: String,
  public val role: ChannelUserRole,
  public val subscriptionID: String?,
  public val blocked: Boolean,
) : Fragment.Data {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BasicChannelUser) return false
    if (id != other.id) return false
    if (userID != other.userID) return false
    if (role != other.role) return false
    if (subscriptionID != other.subscriptionID) return false
    if (blocked != other.blocked) return false

    return true
  }

  /**
   * Folds each field in declaration order as result = 31 * result + field hash, and a null
   * subscriptionID adds 0; equals compares the same fields, so equal objects always get equal
   * hashes.
   */
  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (userID.hashCode())
    result = 31 * result + (role.hashCode())
    result = 31 * result + (subscriptionID?.hashCode() ?: 0)
    result = 31 * result + (blocked.hashCode())
    return result
  }

  public override fun toString(): String = "BasicChannelUser(id=$id, " +
      "userID=$userID, " +
      "role=$role, " +
      "subscriptionID=$subscriptionID, " +
      "blocked=$blocked)"
}
