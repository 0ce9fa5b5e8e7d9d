/*
 * Describes the stripeConnectAccountSetupURL mutation field, which returns a non-null String and
 * takes a channel and two URLs as arguments.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object SetupStripeMutationSelections {
  /**
   * The argument names refreshURL and returnURL are lowercase while ChannelID is capitalized. Each
   * string must match the schema's spelling exactly, independent of the variable name bound to it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stripeConnectAccountSetupURL",
      type = CompiledNotNullType(GraphQLString.type)
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build(),
        CompiledArgument.Builder(
          name = "refreshURL",
          value = CompiledVariable("refreshURL")
        ).build(),
        CompiledArgument.Builder(
          name = "returnURL",
          value = CompiledVariable("returnURL")
        ).build()
      )
    ).build()
  )
}
