package app.graphql.operations

import com.apollographql.apollo3.api.Query

/**
 * List equality compares the entries element by element and in order.
 */
class MentionsData(
  val suggestedMentions: List<SuggestedMention>,
) : Query.Data {
  override fun equals(other: Any?): Boolean { if (this === other) return true; if (other !is MentionsData) return false; if (suggestedMentions != other.suggestedMentions) return false
      return true }

  override fun hashCode(): Int { return suggestedMentions.hashCode() }

  /**
   * The label printed is "Data", not the class name.
   */
  override fun toString(): String = "Data(suggestedMentions=$suggestedMentions)"
}
