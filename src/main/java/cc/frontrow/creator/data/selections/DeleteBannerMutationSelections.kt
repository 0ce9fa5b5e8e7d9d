/*
 * Describes the deleteBanner mutation for the Apollo runtime as a single non-null Boolean field
 * with no subselections. Its two arguments take their values from the operation variables, looked
 * up by name.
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
public object DeleteBannerMutationSelections {
  /**
   * BannerID and ChannelID are schema argument names, while bannerID and channelID are the
   * variable keys, and each side's casing must match exactly.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteBanner",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "BannerID",
        value = CompiledVariable("bannerID")
      ).build(),
      CompiledArgument.Builder(
        name = "ChannelID",
        value = CompiledVariable("channelID")
      ).build()
    )).build()
  )
}
