/*
 * Describes the deletePageItem mutation as one non-null Boolean field with no subfields. Its two
 * arguments take their values from operation variables named below.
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
public object DeletePageItemMutationSelections {
  /**
   * ChannelID reads the variable channelID and PageItemID reads pageItemID, so the capitalized
   * names follow the schema and the lowercase keys follow the variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deletePageItem",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ChannelID",
        value = CompiledVariable("channelID")
      ).build(),
      CompiledArgument.Builder(
        name = "PageItemID",
        value = CompiledVariable("pageItemID")
      ).build()
    )).build()
  )
}
