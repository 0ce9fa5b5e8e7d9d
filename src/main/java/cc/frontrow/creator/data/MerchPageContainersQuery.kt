/*
 * Describes one GraphQL query that fetches a page's merchandise containers for a channel and gives
 * its variables, request text, identifier and parsers to the Apollo runtime. The runtime reads
 * document(), name() and id() to build the request. It calls serializeVariables to write the
 * constructor fields as JSON, then uses adapter() to turn the response into Data. The query has
 * two levels of paging: the plain variables page the containers, and the itemRef-prefixed
 * variables page the item references inside each static or dynamic container.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.MerchPageContainersQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.MerchPageContainersQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection
import cc.frontrow.creator.data.selections.MerchPageContainersQuerySelections
import cc.frontrow.creator.data.type.PageContainerItemRefOrder
import cc.frontrow.creator.data.type.PageContainerUnionOrder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * channelID and pageID are required. Each Optional left as Absent is a variable that is not set,
 * which differs from Present(null). An unset orderBy or itemRefOrderBy lets the document's
 * declared default apply, which is descending by CREATED_AT.
 */
data class MerchPageContainersQuery(
    val channelID: String,
    val pageID: String,
    val after: Optional<Any?> = Optional.Absent,
    val first: Optional<Int?> = Optional.Absent,
    val before: Optional<Any?> = Optional.Absent,
    val last: Optional<Int?> = Optional.Absent,
    val orderBy: Optional<PageContainerUnionOrder?> = Optional.Absent,
    val itemRefAfter: Optional<Any?> = Optional.Absent,
    val itemRefFirst: Optional<Int?> = Optional.Absent,
    val itemRefBefore: Optional<Any?> = Optional.Absent,
    val itemRefLast: Optional<Int?> = Optional.Absent,
    val itemRefOrderBy: Optional<PageContainerItemRefOrder?> = Optional.Absent,
) : Query<MerchPageContainersQuery.Data> {
  /**
   * Returns the full query text together with every fragment it spreads.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Returns a fixed stored string that is not computed from the document at runtime, so it must be
   * kept in step with OPERATION_DOCUMENT by hand.
   */
  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the generated object adapter so it can read the response's top-level data object
   * into Data.
   */
  override fun adapter(): Adapter<Data> = MerchPageContainersQuery_ResponseAdapter.Data.obj()

  /**
   * Delegates to the generated variables adapter, passing this instance so the constructor fields
   * become the JSON variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = MerchPageContainersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Builds, on each call, a field tree rooted at the schema's Query type from the generated
   * selections, describing what the response contains.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Query.type
  )
    .selections(MerchPageContainersQuerySelections.__root)
    .build()

  /**
   * merchPageContainers is non-nullable, so a response that lacks it cannot be parsed into Data.
   */
  data class Data(
    val merchPageContainers: MerchPageContainers,
  ) : Query.Data

  /**
   * __typename is kept next to the fragment data, and the page info, container edges and total
   * count are reached through basicPageContainerUnionConnection.
   */
  data class MerchPageContainers(
    val __typename: String,
    val basicPageContainerUnionConnection: BasicPageContainerUnionConnection,
  )

  companion object {
    const val OPERATION_ID: String =
        "0ec8cf9e5f984ead64b8e08ab687074790729017d41024594b915e6f8cffa35f"

    /**
     * The getter rebuilds the string on every read, and ${'$'} writes a literal dollar sign so the
     * GraphQL variable markers are not read as Kotlin templates. The same itemRef variables are
     * applied to every static and dynamic container in the result. Dynamic containers do not
     * receive itemRefOrderBy, so for example itemRefFirst = 5 returns up to five refs per
     * container, but only static containers use the given ordering.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MerchPageContainers(${'$'}channelID: ID!, ${'$'}pageID: ID!, ${'$'}after: Cursor, ${'$'}first: Int, ${'$'}before: Cursor, ${'$'}last: Int, ${'$'}orderBy: PageContainerUnionOrder = { direction: DESC field: CREATED_AT } , ${'$'}itemRefAfter: Cursor, ${'$'}itemRefFirst: Int, ${'$'}itemRefBefore: Cursor, ${'$'}itemRefLast: Int, ${'$'}itemRefOrderBy: PageContainerItemRefOrder = { direction: DESC field: CREATED_AT } ) { merchPageContainers(ChannelID: ${'$'}channelID, PageID: ${'$'}pageID, After: ${'$'}after, First: ${'$'}first, Before: ${'$'}before, Last: ${'$'}last, OrderBy: ${'$'}orderBy) { __typename ...BasicPageContainerUnionConnection } }  fragment BasicPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment BasicVideo on Video { id title duration channelID status description publishedAt visibility views likeCount likedByMe comments hasAccess subscriptionID url thumbnail trickplayURL createdAt styleType playbackPosition }  fragment BasicLivestream on Livestream { id duration state status title description publishedAt expiredAt visibility views activeViewerCount likeCount comments shares subscriptionID channelID hasAccess likedByMe url clipURL thumbnail trickplayURL createdAt styleType clipDuration }  fragment BasicPodcast on Podcast { id channelID duration state status title description publishedAt visibility views likeCount comments shares subscriptionID hasAccess url thumbnail createdAt likedByMe styleType }  fragment BasicBanner on Banner { id title subtitle visibility thumbnail contentType primaryActionTitle url uiStyle uiStyleCustomURL channelID videoID livestreamID productID podcastID }  fragment BasicCarousel on Carousel { id title visibility }  fragment BasicCollection on Collection { id title visibility }  fragment BasicPlaylist on Playlist { id title visibility }  fragment BasicProduct on Product { id channelID currency title description visibility price vendor openURL compareAtPrice styleType images { url id } }  fragment BasicItemRef on ItemRef { id contentType contentID position contentItem { __typename ... on ItemVideo { video: item { __typename ...BasicVideo } } ... on ItemLivestream { livestream: item { __typename ...BasicLivestream } } ... on ItemPodcast { podcast: item { __typename ...BasicPodcast } } ... on ItemBanner { banner: item { __typename ...BasicBanner } } ... on ItemCarousel { carousel: item { __typename ...BasicCarousel } } ... on ItemCollection { collection: item { __typename ...BasicCollection } } ... on ItemPlaylist { playlist: item { __typename ...BasicPlaylist } } ... on ItemProduct { product: item { __typename ...BasicProduct } } } }  fragment BasicSingletonPageContainer on SingletonPageContainer { id channelID pageID language visibility position itemRef { __typename ...BasicItemRef } }  fragment BasicItemRefConnection on ItemRefConnection { edges { node { __typename ...BasicItemRef } cursor } pageInfo { __typename ...BasicPageInfo } totalCount }  fragment BasicStaticPageContainer on StaticPageContainer { id channelID pageID title layout language visibility position itemRefs(After: ${'$'}itemRefAfter, First: ${'$'}itemRefFirst, Before: ${'$'}itemRefBefore, Last: ${'$'}itemRefLast, OrderBy: ${'$'}itemRefOrderBy) { __typename ...BasicItemRefConnection } }  fragment BasicDynamicPageContainer on DynamicPageContainer { id channelID pageID title layout language visibility position itemRefs(After: ${'$'}itemRefAfter, First: ${'$'}itemRefFirst, Before: ${'$'}itemRefBefore, Last: ${'$'}itemRefLast) { __typename ...BasicItemRefConnection } }  fragment BasicPageContainerUnionConnection on PageContainerUnionConnection { pageInfo { __typename ...BasicPageInfo } edges { node { __typename ... on SingletonPageContainer { __typename ...BasicSingletonPageContainer } ... on StaticPageContainer { __typename ...BasicStaticPageContainer } ... on DynamicPageContainer { __typename ...BasicDynamicPageContainer } } cursor } totalCount }"

    /**
     * Must match the operation name written after "query" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "MerchPageContainers"
  }
}
