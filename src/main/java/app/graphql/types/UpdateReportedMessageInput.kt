package app.graphql.types

import com.apollographql.apollo3.api.V
import com.apollographql.apollo3.api.W_2

/**
 * Holds a single state value for a reported-message update.
 */
class UpdateReportedMessageInput(
  public val state: W_2<*>,
) {
  /**
   * Only state can differ between instances; the V.a comparison is always the same.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateReportedMessageInput) return false
    return V.a == V.a &&
        state == other.state
  }

  override fun hashCode(): Int {
    var result = V.a.hashCode()
    result = result * 31 + state.hashCode()
    return result
  }

  /**
   * updatedAt prints V.a because no property backs it.
   */
  override fun toString(): String =
      "UpdateReportedMessageInput(updatedAt=${V.a}, state=$state)"
}
