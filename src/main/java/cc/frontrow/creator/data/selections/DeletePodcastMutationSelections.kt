/*
 * Describes the deletePodcast mutation as a single required Boolean field with no subfields. Its
 * two arguments are resolved from the variables sent with the operation.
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
public object DeletePodcastMutationSelections {
  /**
   * PodcastID reads the variable podcastID and ChannelID reads channelID, and the casing on each
   * side must match exactly for the lookup to succeed.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deletePodcast",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ChannelID",
        value = CompiledVariable("channelID")
      ).build(),
      CompiledArgument.Builder(
        name = "PodcastID",
        value = CompiledVariable("podcastID")
      ).build()
    )).build()
  )
}
