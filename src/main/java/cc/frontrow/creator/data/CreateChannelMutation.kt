/*
 * Describes a GraphQL mutation for the Apollo Kotlin runtime that creates a channel from a
 * CreateChannelInput and returns the new channel plus optional logo and thumbnail upload URLs. The
 * client reads id(), document() and name() to send the operation. It calls serializeVariables to
 * write input as JSON through the generated variables adapter, and decodes the reply's data object
 * with adapter() into the nested Data classes. rootField() supplies the selection tree from the
 * selections object, which Apollo's normalized cache uses.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.CreateChannelMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.CreateChannelMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicChannel
import cc.frontrow.creator.data.selections.CreateChannelMutationSelections
import cc.frontrow.creator.data.type.CreateChannelInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import org.intellij.lang.annotations.Language

data class CreateChannelMutation(
  val input: CreateChannelInput,
) : Mutation<CreateChannelMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateChannelMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Adapters.obj wraps the generated Data adapter so that it reads the whole data JSON object into
   * Data.
   */
  override fun adapter(): Adapter<Data> = Adapters.obj(CreateChannelMutation_ResponseAdapter.Data)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Mutation.type
  )
    .selections(CreateChannelMutationSelections.__root)
    .build()

  data class Data(
    val createChannel: CreateChannel,
  ) : Mutation.Data

  /**
   * uploadLogoURL and uploadThumbnailURL are nullable, so a reply can carry the created channel
   * without either upload target.
   */
  data class CreateChannel(
    val channel: Channel,
    val uploadLogoURL: UploadLogoURL?,
    val uploadThumbnailURL: UploadThumbnailURL?,
  )

  /**
   * __typename is read alongside the fields of the spread BasicChannel fragment, and those
   * fragment fields land in basicChannel.
   */
  data class Channel(
    val __typename: String,
    val basicChannel: BasicChannel,
  )

  /**
   * expiresAt stays a raw String, and no date parsing happens in this class.
   */
  data class UploadLogoURL(
    val url: String,
    val expiresAt: String,
  )

  data class UploadThumbnailURL(
    val url: String,
    val expiresAt: String,
  )

  companion object {
    const val OPERATION_ID: String = "376740eb5ade595583536015d4bb66b73f9e0812e1335f916224163c6a8b4b00"

    /**
     * The text defines every fragment reached from BasicChannel, including BasicVideo,
     * BasicChannelUser, BasicPage and BasicReview, because GraphQL rejects a document that spreads
     * an undefined fragment. As a getter, it builds this string again on each access.
     */
    @Language("GraphQL")
    val OPERATION_DOCUMENT: String
      get() =
        """mutation CreateChannel(${'$'}input: CreateChannelInput!) { createChannel(Input: ${'$'}input) { channel { __typename ...BasicChannel } uploadLogoURL { url expiresAt } uploadThumbnailURL { url expiresAt } } }  fragment BasicVideo on Video { id title duration channelID status description publishedAt visibility views likeCount likedByMe comments hasAccess subscriptionID url thumbnail trickplayURL createdAt styleType playbackPosition }  fragment BasicChannelUser on ChannelUser { id userID role subscriptionID blocked }  fragment BasicPage on Page { id icon title type visibility }  fragment BasicReview on ChannelReview { id review rating title author }  fragment BasicChannel on Channel { id createdAt updatedAt displayName username description profile logo primaryColor backgroundColor donationLanguage supportURL welcomeVideo { __typename ...BasicVideo } myChannelUser { __typename ...BasicChannelUser } assets { edges { node { type url } } } pages { edges { node { __typename ...BasicPage } } } reviews { totalCount edges { node { __typename ...BasicReview } } } }"""

    const val OPERATION_NAME: String = "CreateChannel"
  }
}
