/*
 * Builds and parses one GraphQL mutation that updates a channel, through the Apollo Kotlin
 * runtime. The caller supplies a channel ID and an UpdateChannelInput. Apollo calls document() and
 * serializeVariables() to build the request, then adapter() to read the reply into Data. Data
 * holds one UpdateChannel, which carries the fields chosen by the BasicChannel fragment.
 * rootField() describes that same selection as compiled fields rooted at the Mutation type.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.UpdateChannelMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.UpdateChannelMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicChannel
import cc.frontrow.creator.data.selections.UpdateChannelMutationSelections
import cc.frontrow.creator.data.type.UpdateChannelInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateChannelMutation(
  val channelID: String,
  val input: UpdateChannelInput,
) : Mutation<UpdateChannelMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter writes the variables under the names $channelID and $input that
    // OPERATION_DOCUMENT declares, and the server binds them by those names.
    UpdateChannelMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated field adapter so that it reads a whole JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = UpdateChannelMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = cc.frontrow.creator.data.type.Mutation.type
      ).
      selections(UpdateChannelMutationSelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val updateChannel: UpdateChannel,
  ) : Mutation.Data

  /**
   * __typename is kept beside the fragment data because the mutation selects it before spreading
   * ...BasicChannel.
   */
  data class UpdateChannel(
    val __typename: String,
    val basicChannel: BasicChannel,
  )

  companion object {
    /**
     * id() returns this fixed identifier, so it has to stay paired with OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "32308bb8720acb5bb2bf6fce71aabf8fd705f4998e5bfb38ae6424f0ffdc5bea"

    const val OPERATION_NAME: String = "UpdateChannel"

    /**
     * The text holds the mutation plus every fragment it needs, including BasicVideo,
     * BasicChannelUser, BasicPage and BasicReview, which BasicChannel spreads. ${'$'} emits a
     * literal dollar sign so Kotlin does not read $channelID as a template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateChannel(${'$'}channelID: ID!, ${'$'}input: UpdateChannelInput!) { updateChannel(ChannelID: ${'$'}channelID, Input: ${'$'}input) { __typename ...BasicChannel } }  fragment BasicVideo on Video { id title duration channelID status description publishedAt visibility views likeCount likedByMe comments hasAccess subscriptionID url thumbnail trickplayURL createdAt styleType playbackPosition }  fragment BasicChannelUser on ChannelUser { id userID role subscriptionID blocked }  fragment BasicPage on Page { id icon title type visibility }  fragment BasicReview on ChannelReview { id review rating title author }  fragment BasicChannel on Channel { id createdAt updatedAt displayName username description profile logo primaryColor backgroundColor donationLanguage supportURL welcomeVideo { __typename ...BasicVideo } myChannelUser { __typename ...BasicChannelUser } assets { edges { node { type url } } } pages { edges { node { __typename ...BasicPage } } } reviews { totalCount edges { node { __typename ...BasicReview } } } }"
  }
}
