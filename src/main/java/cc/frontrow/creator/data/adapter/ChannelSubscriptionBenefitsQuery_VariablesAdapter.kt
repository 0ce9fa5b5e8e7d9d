/*
 * Writes the channelID variable of ChannelSubscriptionBenefitsQuery as one string pair inside an
 * object its caller has opened; reading the variables back throws.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.ChannelSubscriptionBenefitsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelSubscriptionBenefitsQuery_VariablesAdapter : Adapter<ChannelSubscriptionBenefitsQuery> {
  /**
   * The expression body is a throw, so every call ends in IllegalStateException and the declared
   * return type is never produced.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChannelSubscriptionBenefitsQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChannelSubscriptionBenefitsQuery
  ) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
  }
}
