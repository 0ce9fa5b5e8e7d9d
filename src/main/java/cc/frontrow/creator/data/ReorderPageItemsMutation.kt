/*
 * Defines the GraphQL mutation that reorders the items of a page as an Apollo Kotlin operation
 * carrying one ReorderPageItemsInput value. The runtime sends OPERATION_DOCUMENT with the
 * variables from serializeVariables. It decodes the reply through adapter() into Data, a list of
 * ReorderPageItem entries that each wrap a BasicPageItem fragment. rootField() builds the
 * selection tree from ReorderPageItemsMutationSelections under the root name "data", and id() and
 * name() return the companion constants.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.ReorderPageItemsMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.ReorderPageItemsMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicPageItem
import cc.frontrow.creator.data.selections.ReorderPageItemsMutationSelections
import cc.frontrow.creator.data.type.ReorderPageItemsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// AUTO-GENERATED FILE. DO NOT MODIFY.

data class ReorderPageItemsMutation(
  val input: ReorderPageItemsInput,
) : Mutation<ReorderPageItemsMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Serializes input as the $input variable, which the document declares as a non-null
    // ReorderPageItemsInput.
    ReorderPageItemsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ReorderPageItemsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField  = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Mutation.type
  ).selections(ReorderPageItemsMutationSelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The list itself is non-null, yet any entry may be null, so consumers need to skip or handle
   * null items.
   */
  data class Data(
    val reorderPageItems: List<ReorderPageItem?>,
  ) : Mutation.Data

  /**
   * __typename is kept alongside the fragment because the document requests it on every
   * reorderPageItems entry, and the BasicPageItem fields come from that same object.
   */
  data class ReorderPageItem(
    val __typename: String,
    val basicPageItem: BasicPageItem,
  )

  companion object {
    const val OPERATION_ID: String = "14e174419d97a52ad99ba04d6fd01d577f571f63bbaa8efc8b48ce95883676f8"

    const val OPERATION_NAME: String = "ReorderPageItems"

    /**
     * Besides BasicPageItem, the text carries the Livestream, Video, Podcast, Product and Banner
     * fragments it spreads. The result field is matched by __typename to one of five PageItem
     * result types, and each branch selects its own fragment. The response adapter reads exactly
     * the fields this text selects, so the two have to be changed together.
     */
    val OPERATION_DOCUMENT: String = 
        "mutation ReorderPageItems(${'$'}input: ReorderPageItemsInput!) { reorderPageItems(Input: ${'$'}input) { __typename ...BasicPageItem } }  fragment BasicLivestream on Livestream { id duration state status title description publishedAt expiredAt visibility views activeViewerCount likeCount comments shares subscriptionID channelID hasAccess likedByMe url clipURL thumbnail trickplayURL createdAt styleType clipDuration }  fragment BasicVideo on Video { id title duration channelID status description publishedAt visibility views likeCount likedByMe comments hasAccess subscriptionID url thumbnail trickplayURL createdAt styleType playbackPosition }  fragment BasicPodcast on Podcast { id channelID duration state status title description publishedAt visibility views likeCount comments shares subscriptionID hasAccess url thumbnail createdAt likedByMe styleType }  fragment BasicProduct on Product { id channelID currency title description visibility price vendor openURL compareAtPrice styleType images { url id } }  fragment BasicBanner on Banner { id title subtitle visibility thumbnail contentType primaryActionTitle url uiStyle uiStyleCustomURL channelID videoID livestreamID productID podcastID }  fragment BasicPageItem on PageItem { id pageID position styleType channelID contentType result { __typename ... on PageItemLivestreamResult { livestream { __typename ...BasicLivestream } } ... on PageItemVideoResult { video { __typename ...BasicVideo } } ... on PageItemPodcastResult { podcast { __typename ...BasicPodcast } } ... on PageItemProductResult { product { __typename ...BasicProduct } } ... on PageItemBannerResult { banner { __typename ...BasicBanner } } } }"
  }
}
