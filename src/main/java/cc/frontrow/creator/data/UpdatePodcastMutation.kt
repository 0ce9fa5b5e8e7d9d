/*
 * Sends a GraphQL mutation that updates one podcast of a channel. channelID, podcastID and input
 * become the operation's variables through the variables adapter. The reply is parsed by the
 * response adapter into Data, where the returned podcast is read through the BasicPodcast
 * fragment. rootField exposes the selection tree from UpdatePodcastMutationSelections under the
 * mutation root type.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.UpdatePodcastMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.UpdatePodcastMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicPodcast
import cc.frontrow.creator.data.selections.UpdatePodcastMutationSelections
import cc.frontrow.creator.data.type.UpdatePodcastInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdatePodcastMutation(
  val channelID: String,
  val podcastID: String,
  val input: UpdatePodcastInput
) : Mutation<UpdatePodcastMutation.Data> {
  /**
   * This duplicates the OPERATION_ID literal, so the two must be edited together to stay equal.
   */
  override fun id(): String =
      "ad04dafb79aae6e82b38f37938d097273daedc447c3899a0fc5fbfaa22c13cc4"

  override fun name(): String = OPERATION_NAME


  override fun document(): String = OPERATION_DOCUMENT


  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdatePodcastMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdatePodcastMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data",
          cc.frontrow.creator.data.type.Mutation.type).selections(UpdatePodcastMutationSelections.__root).build()

  data class Data(
    val updatePodcast: UpdatePodcast
  ) : Mutation.Data

  /**
   * __typename is kept separately because the document selects it beside the fragment spread. The
   * podcast fields, from id to styleType, arrive inside basicPodcast.
   */
  data class UpdatePodcast(
    val __typename: String,
    val basicPodcast: BasicPodcast
  )

  companion object {
    const val OPERATION_ID: String =
        "ad04dafb79aae6e82b38f37938d097273daedc447c3899a0fc5fbfaa22c13cc4"

    const val OPERATION_NAME: String = "UpdatePodcast"

    /**
     * The BasicPodcast fragment is appended to the same string so that the ...BasicPodcast spread
     * resolves when the document is sent.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdatePodcast(\$channelID: ID!, \$podcastID: ID!, \$input: UpdatePodcastInput!) { updatePodcast(ChannelID: \$channelID, PodcastID: \$podcastID, Input: \$input) { __typename ...BasicPodcast } }  fragment BasicPodcast on Podcast { id channelID duration state status title description publishedAt visibility views likeCount comments shares subscriptionID hasAccess url thumbnail createdAt likedByMe styleType }"
  }
}
