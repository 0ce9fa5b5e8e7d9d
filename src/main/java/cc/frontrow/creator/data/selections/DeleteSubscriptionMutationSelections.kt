/*
 * Describes a mutation whose root field is deleteChannelSubscription, a non-null Boolean with no
 * nested fields. Its two arguments are filled from operation variables.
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
public object DeleteSubscriptionMutationSelections {
  /**
   * The root field name differs from this object's name, and the field name is what gets sent.
   * ChannelID reads channelID and SubscriptionID reads subscriptionID.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteChannelSubscription",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ChannelID",
        value = CompiledVariable("channelID")
      ).build(),
      CompiledArgument.Builder(
        name = "SubscriptionID",
        value = CompiledVariable("subscriptionID")
      ).build()
    )).build()
  )
}
