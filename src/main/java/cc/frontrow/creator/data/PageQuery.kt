/*
 * Defines an Apollo GraphQL query that fetches one cursor-paginated page of items for a channel
 * page. The three IDs and the page type are always sent, while the paging and ordering arguments
 * default to Optional.Absent, which marks them as not set. Apollo calls document, id, name,
 * serializeVariables and adapter to send the request and read the reply. The reply is read into
 * Data, then Page, which holds a PageInfo and Edges, and each Edge's Node carries a BasicPageItem
 * fragment.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.PageQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.PageQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicPageItem
import cc.frontrow.creator.data.selections.PageQuerySelections
import cc.frontrow.creator.data.type.PageItemOrder
import cc.frontrow.creator.data.type.PageType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Absent and Present(null) differ: an absent orderBy lets the server apply the document's default,
 * descending by CREATED_AT, while Present(null) sends an explicit null.
 */
data class PageQuery(
  val channelID: String,
  val pageID: String,
  val pageType: PageType,
  val after: Optional<Any?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val before: Optional<Any?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent,
  val orderBy: Optional<PageItemOrder?> = Optional.Absent
) : Query<PageQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Writes this instance's own properties as the request's variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PageQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field and its selections for Apollo's field-level processing, such
   * as the normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Query.type
  )
  .selections(selections = PageQuerySelections.__root)
  .build()

  data class Data(
    val page: Page
  ) : Query.Data

  /**
   * Both the list and each element may be null, so callers must handle null at both levels.
   */
  data class Page(
    val pageInfo: PageInfo,
    val edges: List<Edge?>?
  )

  /**
   * endCursor is untyped because Cursor has no mapped Kotlin type; pass it back unchanged as after
   * while hasNextPage is true.
   */
  data class PageInfo(
    val endCursor: Any?,
    val hasNextPage: Boolean
  )

  data class Edge(
    val node: Node?
  )

  data class Node(
    val __typename: String,
    val basicPageItem: BasicPageItem
  )

  companion object {
    const val OPERATION_ID: String =
        "726d27aaca10a2429dc18bbc54f47e1308d9fd208aebdb0c63a110aa594272fa"

    /**
     * ${'$'} inserts a literal dollar sign for each GraphQL variable, and the text carries every
     * fragment that BasicPageItem spreads.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Page(${'$'}channelID: ID!, ${'$'}pageID: ID!, ${'$'}pageType: PageType!, ${'$'}after: Cursor, ${'$'}first: Int, ${'$'}before: Cursor, ${'$'}last: Int, ${'$'}orderBy: PageItemOrder = { direction: DESC field: CREATED_AT } ) { page(ChannelID: ${'$'}channelID, PageID: ${'$'}pageID, PageType: ${'$'}pageType, After: ${'$'}after, First: ${'$'}first, Before: ${'$'}before, Last: ${'$'}last, OrderBy: ${'$'}orderBy) { pageInfo { endCursor hasNextPage } edges { node { __typename ...BasicPageItem } } } }  fragment BasicLivestream on Livestream { id duration state status title description publishedAt expiredAt visibility views activeViewerCount likeCount comments shares subscriptionID channelID hasAccess likedByMe url clipURL thumbnail trickplayURL createdAt styleType clipDuration }  fragment BasicVideo on Video { id title duration channelID status description publishedAt visibility views likeCount likedByMe comments hasAccess subscriptionID url thumbnail trickplayURL createdAt styleType playbackPosition }  fragment BasicPodcast on Podcast { id channelID duration state status title description publishedAt visibility views likeCount comments shares subscriptionID hasAccess url thumbnail createdAt likedByMe styleType }  fragment BasicProduct on Product { id channelID currency title description visibility price vendor openURL compareAtPrice styleType images { url id } }  fragment BasicBanner on Banner { id title subtitle visibility thumbnail contentType primaryActionTitle url uiStyle uiStyleCustomURL channelID videoID livestreamID productID podcastID }  fragment BasicPageItem on PageItem { id pageID position styleType channelID contentType result { __typename ... on PageItemLivestreamResult { livestream { __typename ...BasicLivestream } } ... on PageItemVideoResult { video { __typename ...BasicVideo } } ... on PageItemPodcastResult { podcast { __typename ...BasicPodcast } } ... on PageItemProductResult { product { __typename ...BasicProduct } } ... on PageItemBannerResult { banner { __typename ...BasicBanner } } } }"

    /**
     * Must match the operation name declared in the document text.
     */
    const val OPERATION_NAME: String = "Page"
  }
}
