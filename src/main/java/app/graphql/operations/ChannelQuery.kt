/*
 * Defines the Channel GraphQL query for Apollo. It supplies the query text, a root field whose
 * selections come from ChannelSelections, and an adapter that turns the response into ChannelData.
 * serializeVariables writes its one variable, channelID, under the name the query text declares,
 * so the two must stay in step. Equality and hashing depend only on channelID, so two instances
 * for the same channel count as the same request.
 */
package app.graphql.operations

import app.graphql.ChannelSelections
import app.graphql.adapter2.ChannelWithAuthAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ChannelQuery(val channelID: String) : Query<ChannelData> {
  /**
   * A constant that is the same for every instance, whatever channelID is.
   */
  override fun id(): String = "067cccdf248869df413bd25cbf503a9cefacf076e643a73e1ac0b3b61b1d604b"

  override fun name(): String = "Channel"

  /**
   * One request fetches the channel by ID and also lists channelAuthProviders, which takes no
   * arguments. The fragments are appended after the query so the string is complete on its own.
   */
  override fun document(): String = "query Channel(\$channelID: ID!) { channel(ChannelID: \$channelID) { __typename ...BasicChannel } channelAuthProviders { ID ImageURL CallbackURL LoginURL Title BackgroundColor TextColor BorderColor Type } }  fragment BasicChannelUser on ChannelUser { id userID role subscriptionID blocked }  fragment BasicPage on Page { id title type visibility vanityURL }  fragment BasicReview on ChannelReview { id review rating title author }  fragment BasicChannel on Channel { id createdAt updatedAt displayName username title label description profile logo primaryColor donationLanguage supportURL birthdayConfirmation { birthdayConfirmationType minimumAgeRequired modalBackgroundImage } welcomeVideo { url thumbnail id } myChannelUser { __typename ...BasicChannelUser } assets { edges { node { type url } } } pages { edges { node { __typename ...BasicPage } } } reviews { totalCount edges { node { __typename ...BasicReview } } } }"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type
  )
    .selections(selections = ChannelSelections.rootSelections)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This key must match the $channelID declared in document(). Because that variable is a
    // required ID!, leaving it unset makes the request invalid.
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, channelID)
  }

  /**
   * obj(false) wraps ChannelWithAuthAdapter as an unbuffered object adapter, which reads fields in
   * the order they arrive.
   */
  override fun adapter(): Adapter<ChannelData> = ChannelWithAuthAdapter.obj(false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ChannelQuery

    // Only channelID is compared, which matches hashCode below.
    return channelID == other.channelID
  }

  override fun hashCode(): Int {
    return channelID.hashCode()
  }

  override fun toString(): String = "ChannelQuery(channelID=$channelID)"
}
