package app.graphql.types

import com.apollographql.apollo3.api.Optional


/**
 * Holds a single state value for a reported-message update.
 */
class UpdateReportedMessageInput(
  public val state: Optional<*>,
) {
  /**
   * Only state can differ between instances; the Optional.Absent comparison is always the same.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateReportedMessageInput) return false
    return Optional.Absent == Optional.Absent &&
        state == other.state
  }

  override fun hashCode(): Int {
    var result = Optional.Absent.hashCode()
    result = result * 31 + state.hashCode()
    return result
  }

  /**
   * updatedAt prints Optional.Absent because no property backs it.
   */
  override fun toString(): String =
      "UpdateReportedMessageInput(updatedAt=${Optional.Absent}, state=$state)"
}
