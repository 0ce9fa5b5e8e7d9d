/*
 * Describes the UpdatePageItem GraphQL mutation for an Apollo client. An instance carries the
 * channel ID, page item ID and input, and serializeVariables hands them to the generated variables
 * adapter. adapter() parses the reply into Data, which holds one UpdatePageItem whose fields come
 * from the BasicPageItem fragment. The companion object supplies the id, name and query text that
 * the overrides return unchanged.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.UpdatePageItemMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.UpdatePageItemMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicPageItem
import cc.frontrow.creator.data.selections.UpdatePageItemMutationSelections
import cc.frontrow.creator.data.type.UpdatePageItemInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each property fills one required variable of the document: channelID and pageItemID fill the ID!
 * arguments and input fills UpdatePageItemInput!, so none of them can be null.
 */
data class UpdatePageItemMutation(
  val channelID: String,
  val pageItemID: String,
  val input: UpdatePageItemInput,
) : Mutation<UpdatePageItemMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing is delegated to the generated variables adapter, which receives this instance and the
   * custom scalar adapters so any custom scalar inside input is encoded with them.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = UpdatePageItemMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UpdatePageItemMutation_ResponseAdapter.Data.obj()

  /**
   * The schema's Mutation type is written by its full name because the plain name Mutation here
   * refers to the imported Apollo interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Mutation.type
  ).selections(UpdatePageItemMutationSelections.__root).build()

  /**
   * @param updatePageItem UpdatePageItem updates a page item with given ID
   */
  data class Data(
    val updatePageItem: UpdatePageItem,
  ) : Mutation.Data

  /**
   * The document asks for __typename beside the ...BasicPageItem spread, so the parsed object
   * keeps the typename and nests the fragment's fields in basicPageItem.
   */
  data class UpdatePageItem(
    val __typename: String,
    val basicPageItem: BasicPageItem,
  )

  companion object {
    const val OPERATION_ID: String = "f83e80726894bc6c11c4d6a54827a8ccb2013efdf4b19fdd99f82b1a91c0d0bc"

    /**
     * This is a getter rather than a const, so the string is built on each access. ${'$'} yields a
     * literal dollar sign for the GraphQL variables. Every fragment reachable from BasicPageItem
     * is appended, covering livestream, video, podcast, product and banner, so the server receives
     * each definition the query references.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdatePageItem(${'$'}channelID: ID!, ${'$'}pageItemID: ID!, ${'$'}input: UpdatePageItemInput!) { updatePageItem(ChannelID: ${'$'}channelID, PageItemID: ${'$'}pageItemID, Input: ${'$'}input) { __typename ...BasicPageItem } }  fragment BasicLivestream on Livestream { id duration state status title description publishedAt expiredAt visibility views activeViewerCount likeCount comments shares subscriptionID channelID hasAccess likedByMe url clipURL thumbnail trickplayURL createdAt styleType clipDuration }  fragment BasicVideo on Video { id title duration channelID status description publishedAt visibility views likeCount likedByMe comments hasAccess subscriptionID url thumbnail trickplayURL createdAt styleType playbackPosition }  fragment BasicPodcast on Podcast { id channelID duration state status title description publishedAt visibility views likeCount comments shares subscriptionID hasAccess url thumbnail createdAt likedByMe styleType }  fragment BasicProduct on Product { id channelID currency title description visibility price vendor openURL compareAtPrice styleType images { url id } }  fragment BasicBanner on Banner { id title subtitle visibility thumbnail contentType primaryActionTitle url uiStyle uiStyleCustomURL channelID videoID livestreamID productID podcastID }  fragment BasicPageItem on PageItem { id pageID position styleType channelID contentType result { __typename ... on PageItemLivestreamResult { livestream { __typename ...BasicLivestream } } ... on PageItemVideoResult { video { __typename ...BasicVideo } } ... on PageItemPodcastResult { podcast { __typename ...BasicPodcast } } ... on PageItemProductResult { product { __typename ...BasicProduct } } ... on PageItemBannerResult { banner { __typename ...BasicBanner } } } }"

    const val OPERATION_NAME: String = "UpdatePageItem"
  }
}
