/*
 * Describes the stripeConnectLoginURL mutation field, which returns a non-null String for the
 * channel given by the channelID variable.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object StripeDashboardMutationSelections {
  /**
   * There are no sub-selections, so the whole result is the String itself. Its only argument,
   * ChannelID, is resolved from the operation variables when the request runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stripeConnectLoginURL",
      type = CompiledNotNullType(GraphQLString.type)
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build()
      )
    ).build()
  )
}
