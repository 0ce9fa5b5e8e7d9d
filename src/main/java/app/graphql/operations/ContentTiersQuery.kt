/*
 * Sends the ContentTiers GraphQL query for one channel and reads its tiers back. document() walks
 * the edges and nodes of channelSubscriptions and takes id, title and level from each through the
 * ContentTier fragment. serializeVariables fills in channelID, and adapter() parses the reply into
 * ChannelSubscriptionsData.
 */
package app.graphql.operations

import app.graphql.ChannelSubscriptionsSelections2
import app.graphql.adapter2.ChannelSubscriptionsAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter

data class ContentTiersQuery(
  val channelID: String
) : Query<ChannelSubscriptionsData> {
  /**
   * obj(false) wraps the generated adapter so it reads the data object without buffering fields.
   */
  override fun adapter(): Adapter<ChannelSubscriptionsData> = ChannelSubscriptionsAdapter.obj(false)

  override fun document(): String = 
    "query ContentTiers(\$channelID: ID!) { channelSubscriptions(ChannelID: \$channelID) { edges { node { __typename ...ContentTier } } } }  fragment ContentTier on ChannelSubscription { id title level }"

  override fun id(): String = "cc3866ccc1cefef9e75c73f9bf34c3000a3842235121a05b9822383805d24917"

  override fun name(): String = "ContentTiers"

  override fun rootField(): CompiledField {
    val selections = ChannelSubscriptionsSelections2.channelSubscriptionsField
    return CompiledField.Builder("data", QueryType.type).selections(selections).build()
  }

  /**
   * The key must be the lowercase variable name from document(), not the ChannelID argument name;
   * a channelID of "c1" writes "channelID":"c1".
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, this.channelID)
  }
}
