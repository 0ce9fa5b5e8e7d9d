package app.graphql.operations

import com.apollographql.apollo3.api.Y_2
import java.util.ArrayList

/**
 * Entries of the list may be null. List equality compares them element by element and in order.
 */
class MentionsData(
  val suggestedMentions: ArrayList<SuggestedMention?>,
) : Y_2 {
  override fun equals(other: Any?): Boolean { if (this === other) return true; if (other !is MentionsData) return false; if (suggestedMentions != other.suggestedMentions) return
      false; return true }

  override fun hashCode(): Int { return suggestedMentions.hashCode() }

  /**
   * The label printed is "Data", not the class name.
   */
  override fun toString(): String = "Data(suggestedMentions=$suggestedMentions)"
}
