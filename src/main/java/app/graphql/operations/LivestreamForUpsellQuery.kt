/*
 * Builds the LivestreamForUpsell query, which fetches one livestream's title and the id and level
 * of its subscription through the UpsellLivestream fragment. channelID and livestreamID are both
 * required IDs. serializeVariables writes them, LivestreamAdapter4 parses the reply into
 * LivestreamData3, and rootField() puts the compiled livestreamQuery selections under a data field
 * of the Query root.
 */
package app.graphql.operations

import app.graphql.LivestreamSelections
import app.graphql.adapter2.LivestreamAdapter4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

data class LivestreamForUpsellQuery(
  val channelID: String,
  val livestreamID: String
) : Query<LivestreamData3> {
  override fun adapter(): Adapter<LivestreamData3> = LivestreamAdapter4.obj(false)

  override fun document(): String = 
    "query LivestreamForUpsell(\$channelID: ID!, \$livestreamID: ID!) { livestream(ChannelID: \$channelID, LivestreamID: \$livestreamID) { __typename ...UpsellLivestream } }  fragment UpsellLivestream on Livestream { title subscription { id level } }"

  override fun id(): String = "c400f4222db93c03096effd0e2e0f0e5f21bd3ffd12a8041bda54265f31f65b4"

  override fun name(): String = "LivestreamForUpsell"

  override fun rootField(): CompiledField {
    val selections = LivestreamSelections.livestreamQuery
    return CompiledField.Builder("data", QueryType.type).selections(selections).build()
  }

  /**
   * Keys must match the lowercase $channelID and $livestreamID variables in document(), not the
   * ChannelID and LivestreamID argument names, and both must be written because both are declared
   * non-null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, this.channelID)
    writer.name("livestreamID")
    StringAdapter.toJson(writer, customScalarAdapters, this.livestreamID)
  }
}
