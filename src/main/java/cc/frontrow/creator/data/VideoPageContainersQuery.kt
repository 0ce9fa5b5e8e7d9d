/*
 * Describes a GraphQL query that fetches one page of containers for a channel page, with the items
 * inside each container, using Apollo's Query contract. The constructor holds the variables,
 * serializeVariables writes them through the generated variables adapter, and adapter() parses the
 * reply into Data. The operation text, name and id in the companion object are what gets sent to
 * the server. rootField() gives the selection tree for the same reply. Paging happens at two
 * levels: one set of variables pages the containers, and the itemRef set pages the items in every
 * container at once.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.VideoPageContainersQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.VideoPageContainersQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection
import cc.frontrow.creator.data.selections.VideoPageContainersQuerySelections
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
 * Each Optional left Absent is left out of the variables JSON, so the server uses its own default.
 * Optional.Present(null) sends an explicit null instead. For example, an absent orderBy falls back
 * to the document's default of DESC by CREATED_AT. The itemRef variables are shared, so
 * itemRefFirst = 5 asks for five items in each static or dynamic container on the page.
 */
data class VideoPageContainersQuery(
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
) : Query<VideoPageContainersQuery.Data> {
  /**
   * Returns the full query text, with all fragments appended, that the server runs.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Returns the fixed identifier constant from the companion object.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Variable serialization is delegated to the generated adapter, which works from this instance's
   * fields and their Absent or Present state.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = VideoPageContainersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the adapter for an object-typed reply, so it reads the JSON object under "data".
   */
  override fun adapter(): Adapter<Data> = VideoPageContainersQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree for the reply, rooted at the schema's Query type and named "data",
   * from the generated selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Query.type
  )
  .selections(VideoPageContainersQuerySelections.__root)
  .build()

  /**
   * videoPageContainers is non-null, so a reply that lacks it cannot be parsed into Data.
   */
  data class Data(
    val videoPageContainers: VideoPageContainers,
  ) : Query.Data

  /**
   * __typename and the fragment data are both read from the same connection object in the reply.
   */
  data class VideoPageContainers(
    val __typename: String,
    val basicPageContainerUnionConnection: BasicPageContainerUnionConnection,
  )

  companion object {
    const val OPERATION_ID: String =
        "df652d3d61fb16138af37003b6ca29b4c82f2c64428e94bcebfc943c77fc03eb"

    const val OPERATION_NAME: String = "VideoPageContainers"

    /**
     * This is a getter, so the string is rebuilt on each access. ${'$'} puts a literal dollar sign
     * before each variable name, because a bare $ would start Kotlin string interpolation.
     * itemRefOrderBy is passed only to the static container's itemRefs, while the dynamic
     * container's itemRefs get just the four paging arguments.
     */
    val OPERATION_DOCUMENT: String
      get() = "query VideoPageContainers(${'$'}channelID: ID!, ${'$'}pageID: ID!, ${'$'}after: Cursor, ${'$'}first: Int, ${'$'}before: Cursor, ${'$'}last: Int, ${'$'}orderBy: PageContainerUnionOrder = { direction: DESC field: CREATED_AT } , ${'$'}itemRefAfter: Cursor, ${'$'}itemRefFirst: Int, ${'$'}itemRefBefore: Cursor, ${'$'}itemRefLast: Int, ${'$'}itemRefOrderBy: PageContainerItemRefOrder = { direction: DESC field: CREATED_AT } ) { videoPageContainers(ChannelID: ${'$'}channelID, PageID: ${'$'}pageID, After: ${'$'}after, First: ${'$'}first, Before: ${'$'}before, Last: ${'$'}last, OrderBy: ${'$'}orderBy) { __typename ...BasicPageContainerUnionConnection } }  fragment BasicPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment BasicVideo on Video { id title duration channelID status description publishedAt visibility views likeCount likedByMe comments hasAccess subscriptionID url thumbnail trickplayURL createdAt styleType playbackPosition }  fragment BasicLivestream on Livestream { id duration state status title description publishedAt expiredAt visibility views activeViewerCount likeCount comments shares subscriptionID channelID hasAccess likedByMe url clipURL thumbnail trickplayURL createdAt styleType clipDuration }  fragment BasicPodcast on Podcast { id channelID duration state status title description publishedAt visibility views likeCount comments shares subscriptionID hasAccess url thumbnail createdAt likedByMe styleType }  fragment BasicBanner on Banner { id title subtitle visibility thumbnail contentType primaryActionTitle url uiStyle uiStyleCustomURL channelID videoID livestreamID productID podcastID }  fragment BasicCarousel on Carousel { id title visibility }  fragment BasicCollection on Collection { id title visibility }  fragment BasicPlaylist on Playlist { id title visibility }  fragment BasicProduct on Product { id channelID currency title description visibility price vendor openURL compareAtPrice styleType images { url id } }  fragment BasicItemRef on ItemRef { id contentType contentID position contentItem { __typename ... on ItemVideo { video: item { __typename ...BasicVideo } } ... on ItemLivestream { livestream: item { __typename ...BasicLivestream } } ... on ItemPodcast { podcast: item { __typename ...BasicPodcast } } ... on ItemBanner { banner: item { __typename ...BasicBanner } } ... on ItemCarousel { carousel: item { __typename ...BasicCarousel } } ... on ItemCollection { collection: item { __typename ...BasicCollection } } ... on ItemPlaylist { playlist: item { __typename ...BasicPlaylist } } ... on ItemProduct { product: item { __typename ...BasicProduct } } } }  fragment BasicSingletonPageContainer on SingletonPageContainer { id channelID pageID language visibility position itemRef { __typename ...BasicItemRef } }  fragment BasicItemRefConnection on ItemRefConnection { edges { node { __typename ...BasicItemRef } cursor } pageInfo { __typename ...BasicPageInfo } totalCount }  fragment BasicStaticPageContainer on StaticPageContainer { id channelID pageID title layout language visibility position itemRefs(After: ${'$'}itemRefAfter, First: ${'$'}itemRefFirst, Before: ${'$'}itemRefBefore, Last: ${'$'}itemRefLast, OrderBy: ${'$'}itemRefOrderBy) { __typename ...BasicItemRefConnection } }  fragment BasicDynamicPageContainer on DynamicPageContainer { id channelID pageID title layout language visibility position itemRefs(After: ${'$'}itemRefAfter, First: ${'$'}itemRefFirst, Before: ${'$'}itemRefBefore, Last: ${'$'}itemRefLast) { __typename ...BasicItemRefConnection } }  fragment BasicPageContainerUnionConnection on PageContainerUnionConnection { pageInfo { __typename ...BasicPageInfo } edges { node { __typename ... on SingletonPageContainer { __typename ...BasicSingletonPageContainer } ... on StaticPageContainer { __typename ...BasicStaticPageContainer } ... on DynamicPageContainer { __typename ...BasicDynamicPageContainer } } cursor } totalCount }"
  }
}
