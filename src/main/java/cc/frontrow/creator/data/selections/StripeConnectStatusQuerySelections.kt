/*
 * Describes the stripeConnectStatus query field, which takes only a ChannelID argument and returns
 * a PaymentAccountAccountSetup value.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.PaymentAccountAccountSetup
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object StripeConnectStatusQuerySelections {
  /**
   * The type is not wrapped in CompiledNotNullType and no sub-selections are listed, so the result
   * may be null and is read as a single value.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stripeConnectStatus",
      type = PaymentAccountAccountSetup.type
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
