/*
 * Describes the deleteChatMessageReaction field as a required Boolean with no subselections. Its
 * one argument comes from an operation variable.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@Suppress(
  "UNCHECKED_CAST",
  "UNUSED_EXPRESSION",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PrivatePropertyName",
)
public object DeleteReactionMutationSelections {
  /**
   * The variable key is reactionId with a lowercase d, unlike the ID spelling the other mutations
   * here use, so the variable must be supplied under exactly that name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteChatMessageReaction",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ReactionID",
        value = CompiledVariable("reactionId")
      ).build()
    )).build()
  )
}
