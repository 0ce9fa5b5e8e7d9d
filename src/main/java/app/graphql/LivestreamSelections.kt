/*
 * Declares the compiled selection tree for a query with one livestream field. A typed fragment on
 * Livestream supplies the title subscription fields, and the channelID and livestreamID variables
 * select the stream.
 */
package app.graphql

import app.graphql.selections.LevelSubscriptionSelections
import app.graphql.types.LivestreamType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

object LivestreamSelections {
  public val livestreamFragment: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledFragment.Builder("Livestream", listOf("Livestream")).selections(LevelSubscriptionSelections.titleSubscriptionFields).build())

  /**
   * The argument names are the schema's, ChannelID and LivestreamID. Their values are references
   * to operation variables, not literal values.
   */
  public val livestreamQuery: List<CompiledSelection> = listOf(CompiledField.Builder("livestream", LivestreamType.type.notNull()).arguments(listOf(CompiledArgument("ChannelID", CompiledVariable("channelID")), CompiledArgument("LivestreamID", CompiledVariable("livestreamID")))).selections(livestreamFragment).build())
}
