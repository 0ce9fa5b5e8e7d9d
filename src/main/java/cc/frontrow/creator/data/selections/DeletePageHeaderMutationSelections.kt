/*
 * Describes the deletePageHeader mutation for Apollo as a single required Boolean field. Its two
 * arguments are resolved by name from the variables supplied with the operation.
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
public object DeletePageHeaderMutationSelections {
  /**
   * The argument names are ChannelID and PageHeaderID, and the variable keys they read are
   * channelID and pageHeaderID, so both spellings must stay aligned with their sides.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deletePageHeader",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ChannelID",
        value = CompiledVariable("channelID")
      ).build(),
      CompiledArgument.Builder(
        name = "PageHeaderID",
        value = CompiledVariable("pageHeaderID")
      ).build()
    )).build()
  )
}
