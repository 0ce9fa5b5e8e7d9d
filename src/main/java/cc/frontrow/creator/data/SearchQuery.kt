/*
 * Describes a paged search over one channel's page items as a GraphQL query for the Apollo
 * runtime. The constructor arguments become request variables through serializeVariables, and
 * document, id and name identify what is sent. The reply is parsed by the adapter from adapter()
 * into the nested classes: Data, then Search, then Edge, Node and PageItem, ending in the
 * BasicPageItem fragment. rootField gives the same selection tree in compiled form.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.SearchQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.SearchQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicPageItem
import cc.frontrow.creator.data.selections.SearchQuerySelections
import cc.frontrow.creator.data.type.ContentTypeFilter
import cc.frontrow.creator.data.type.SearchIndexOrder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SearchQuery(
  val channelID: String,
  val after: Optional<Any?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val before: Optional<Any?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent,
  val orderBy: Optional<SearchIndexOrder?> = Optional.Absent,
  val filter: Optional<String?> = Optional.Absent,
  val contentType: Optional<ContentTypeFilter?> = Optional.Absent
) : Query<SearchQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writing each variable, and skipping the absent ones, is done by the generated variables
    // adapter rather than in this class.
    SearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads Data from a JSON object.
   */
  override fun adapter(): Adapter<Data> = SearchQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query type. Its children come from
   * SearchQuerySelections, so they must match OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Query.type
  ).selections(SearchQuerySelections.__root).build()

  data class Data(
    val search: Search
  ) : Query.Data

  /**
   * Both the list and its entries may be null, so callers have to handle a missing list and
   * missing edges separately.
   */
  data class Search(
    val pageInfo: PageInfo,
    val edges: List<Edge?>?
  )

  /**
   * endCursor has the same Any? type as `after`, so it can be passed straight back to request the
   * following page.
   */
  data class PageInfo(
    val endCursor: Any?
  )

  data class Edge(
    val node: Node?
  )

  data class Node(
    val pageItem: PageItem?
  )

  /**
   * __typename is kept beside the fragment so the concrete type is known when the shared
   * BasicPageItem fields are read.
   */
  data class PageItem(
    val __typename: String,
    val basicPageItem: BasicPageItem
  )

  companion object {
    const val OPERATION_ID: String =
        "cecdb097cfc0b6d1784c68b622a9ac9f2322292fcb9566e9793e85e2016ad9ef"

    /**
     * The query spreads BasicPageItem, which in turn spreads the five Basic* content fragments.
     * All six definitions are therefore appended to the same string, and the server needs each of
     * them to validate the query.
     */
    val OPERATION_DOCUMENT: String = "query Search(\$channelID: ID!, \$after: Cursor, \$first: Int, \$before: Cursor, \$last: Int, \$orderBy: SearchIndexOrder, \$filter: String, \$contentType: ContentTypeFilter) { search(ChannelID: \$channelID, After: \$after, First: \$first, Before: \$before, Last: \$last, OrderBy: \$orderBy, Filter: \$filter, ContentType: \$contentType) { pageInfo { endCursor } edges { node { pageItem { __typename ...BasicPageItem } } } } }  fragment BasicLivestream on Livestream { id duration state status title description publishedAt expiredAt visibility views activeViewerCount likeCount comments shares subscriptionID channelID hasAccess likedByMe url clipURL thumbnail trickplayURL createdAt styleType clipDuration }  fragment BasicVideo on Video { id title duration channelID status description publishedAt visibility views likeCount likedByMe comments hasAccess subscriptionID url thumbnail trickplayURL createdAt styleType playbackPosition }  fragment BasicPodcast on Podcast { id channelID duration state status title description publishedAt visibility views likeCount comments shares subscriptionID hasAccess url thumbnail createdAt likedByMe styleType }  fragment BasicProduct on Product { id channelID currency title description visibility price vendor openURL compareAtPrice styleType images { url id } }  fragment BasicBanner on Banner { id title subtitle visibility thumbnail contentType primaryActionTitle url uiStyle uiStyleCustomURL channelID videoID livestreamID productID podcastID }  fragment BasicPageItem on PageItem { id pageID position styleType channelID contentType result { __typename ... on PageItemLivestreamResult { livestream { __typename ...BasicLivestream } } ... on PageItemVideoResult { video { __typename ...BasicVideo } } ... on PageItemPodcastResult { podcast { __typename ...BasicPodcast } } ... on PageItemProductResult { product { __typename ...BasicProduct } } ... on PageItemBannerResult { banner { __typename ...BasicBanner } } } }"

    const val OPERATION_NAME: String = "Search"
  }
}
