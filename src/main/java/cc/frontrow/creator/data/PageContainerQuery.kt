/*
 * Defines one GraphQL query for Apollo Kotlin that loads a single page container of a channel,
 * with paging and ordering arguments for the container's item references. The Apollo client takes
 * the variables from serializeVariables, sends the operation by id or by document text, and parses
 * the reply through adapter() into Data. Data holds a PageContainer whose __typename decides which
 * of the three typed branches the response fills. Each branch wraps a generated fragment class
 * holding the container's fields.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.PageContainerQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.PageContainerQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicDynamicPageContainer
import cc.frontrow.creator.data.fragment.BasicSingletonPageContainer
import cc.frontrow.creator.data.fragment.BasicStaticPageContainer
import cc.frontrow.creator.data.selections.PageContainerQuerySelections
import cc.frontrow.creator.data.type.PageContainerItemRefOrder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each Optional argument defaults to Optional.Absent, which Apollo leaves out of the variables
 * JSON. Optional.Present(null) is sent as an explicit null instead. When itemRefOrderBy is absent,
 * the server applies the document's default of DESC by CREATED_AT. The cursor arguments are typed
 * Any? because the Cursor scalar has no narrower Kotlin mapping here.
 */
data class PageContainerQuery(
  val channelID: String,
  val pageContainerID: String,
  val itemRefAfter: Optional<Any?> = Optional.Absent,
  val itemRefFirst: Optional<Int?> = Optional.Absent,
  val itemRefBefore: Optional<Any?> = Optional.Absent,
  val itemRefLast: Optional<Int?> = Optional.Absent,
  val itemRefOrderBy: Optional<PageContainerItemRefOrder?> = Optional.Absent,
) : Query<PageContainerQuery.Data> {
  /**
   * Apollo can send this id in place of the full document for persisted queries, so it must stay
   * paired with OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Variable writing is delegated to the generated adapter, which reads the fields of this
   * instance; Absent optionals produce no JSON key.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PageContainerQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated object adapter so it reads the whole JSON object for Data.
   */
  override fun adapter(): Adapter<Data> = PageContainerQuery_ResponseAdapter.Data.obj()

  /**
   * The normalized cache walks this tree, starting from the schema's Query type, to store and read
   * the response fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = cc.frontrow.creator.data.type.Query.type,
    )
          .selections(PageContainerQuerySelections.__root)
          .build()

  /**
   * Each nullable field matches one inline fragment in the document. The branch whose type
   * condition equals __typename is filled, and the others stay null. A container of any other type
   * leaves all three null.
   */
  data class PageContainer(
    val __typename: String,
    val onSingletonPageContainer: OnSingletonPageContainer?,
    val onStaticPageContainer: OnStaticPageContainer?,
    val onDynamicPageContainer: OnDynamicPageContainer?,
  )

  /**
   * pageContainer is non-null, so a null container in the response fails parsing rather than
   * producing a null value.
   */
  data class Data(
    val pageContainer: PageContainer,
  ) : Query.Data

  /**
   * Each On* wrapper repeats __typename and embeds the named fragment, so callers can hand
   * basicSingletonPageContainer or its siblings straight to fragment-based code.
   */
  data class OnSingletonPageContainer(
    val __typename: String,
    val basicSingletonPageContainer: BasicSingletonPageContainer,
  )

  data class OnStaticPageContainer(
    val __typename: String,
    val basicStaticPageContainer: BasicStaticPageContainer,
  )

  data class OnDynamicPageContainer(
    val __typename: String,
    val basicDynamicPageContainer: BasicDynamicPageContainer,
  )

  companion object {
    const val OPERATION_ID: String =
        "d58a91efc314d7ee9c2e7a2c777ed5b0b68787a1b1f77d890c7897fb41beeb85"

    /**
     * The text lists every fragment the query reaches, down to BasicVideo and BasicPageInfo. The
     * dynamic container's itemRefs passes no OrderBy, so itemRefOrderBy only shapes static
     * containers.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PageContainer(\$channelID: ID!, \$pageContainerID: ID!, \$itemRefAfter: Cursor, \$itemRefFirst: Int, \$itemRefBefore: Cursor, \$itemRefLast: Int, \$itemRefOrderBy: PageContainerItemRefOrder = { direction: DESC field: CREATED_AT } ) { pageContainer(ChannelID: \$channelID, PageContainerID: \$pageContainerID) { __typename ... on SingletonPageContainer { __typename ...BasicSingletonPageContainer } ... on StaticPageContainer { __typename ...BasicStaticPageContainer } ... on DynamicPageContainer { __typename ...BasicDynamicPageContainer } } }  fragment BasicVideo on Video { id title duration channelID status description publishedAt visibility views likeCount likedByMe comments hasAccess subscriptionID url thumbnail trickplayURL createdAt styleType playbackPosition }  fragment BasicLivestream on Livestream { id duration state status title description publishedAt expiredAt visibility views activeViewerCount likeCount comments shares subscriptionID channelID hasAccess likedByMe url clipURL thumbnail trickplayURL createdAt styleType clipDuration }  fragment BasicPodcast on Podcast { id channelID duration state status title description publishedAt visibility views likeCount comments shares subscriptionID hasAccess url thumbnail createdAt likedByMe styleType }  fragment BasicBanner on Banner { id title subtitle visibility thumbnail contentType primaryActionTitle url uiStyle uiStyleCustomURL channelID videoID livestreamID productID podcastID }  fragment BasicCarousel on Carousel { id title visibility }  fragment BasicCollection on Collection { id title visibility }  fragment BasicPlaylist on Playlist { id title visibility }  fragment BasicProduct on Product { id channelID currency title description visibility price vendor openURL compareAtPrice styleType images { url id } }  fragment BasicItemRef on ItemRef { id contentType contentID position contentItem { __typename ... on ItemVideo { video: item { __typename ...BasicVideo } } ... on ItemLivestream { livestream: item { __typename ...BasicLivestream } } ... on ItemPodcast { podcast: item { __typename ...BasicPodcast } } ... on ItemBanner { banner: item { __typename ...BasicBanner } } ... on ItemCarousel { carousel: item { __typename ...BasicCarousel } } ... on ItemCollection { collection: item { __typename ...BasicCollection } } ... on ItemPlaylist { playlist: item { __typename ...BasicPlaylist } } ... on ItemProduct { product: item { __typename ...BasicProduct } } } }  fragment BasicSingletonPageContainer on SingletonPageContainer { id channelID pageID language visibility position itemRef { __typename ...BasicItemRef } }  fragment BasicPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment BasicItemRefConnection on ItemRefConnection { edges { node { __typename ...BasicItemRef } cursor } pageInfo { __typename ...BasicPageInfo } totalCount }  fragment BasicStaticPageContainer on StaticPageContainer { id channelID pageID title layout language visibility position itemRefs(After: \$itemRefAfter, First: \$itemRefFirst, Before: \$itemRefBefore, Last: \$itemRefLast, OrderBy: \$itemRefOrderBy) { __typename ...BasicItemRefConnection } }  fragment BasicDynamicPageContainer on DynamicPageContainer { id channelID pageID title layout language visibility position itemRefs(After: \$itemRefAfter, First: \$itemRefFirst, Before: \$itemRefBefore, Last: \$itemRefLast) { __typename ...BasicItemRefConnection } }"

    /**
     * Must equal the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "PageContainer"
  }
}
