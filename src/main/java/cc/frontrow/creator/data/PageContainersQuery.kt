package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.PageContainersQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.PageContainersQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection
import cc.frontrow.creator.data.selections.PageContainersQuerySelections
import cc.frontrow.creator.data.type.PageContainerItemRefOrder
import cc.frontrow.creator.data.type.PageContainerUnionOrder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// @generated

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "DEPRECATION")
data class PageContainersQuery(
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
) : Query<PageContainersQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PageContainersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PageContainersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = cc.frontrow.creator.data.type.Query.type
    ).selections(
        selections = PageContainersQuerySelections.__root
    ).build()
  }

  data class Data(
    val pageContainers: PageContainers,
  ) : Query.Data

  data class PageContainers(
    val __typename: String,
    val basicPageContainerUnionConnection: BasicPageContainerUnionConnection,
  )
  companion object {
    const val OPERATION_ID: String = "1067ab1ee99a419ee9f6349cf90255c59cc72c59040606dd8deb8b2236183de5"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minified version is:
     *
     * query PageContainers($channelID: ID!, $pageID: ID!, $after: Cursor, $first: Int, $before: Cursor, $last: Int, $orderBy: PageContainerUnionOrder = {
     *   direction: DESC
     *   field: CREATED_AT
     * }
     * , $itemRefAfter: Cursor, $itemRefFirst: Int, $itemRefBefore: Cursor, $itemRefLast: Int, $itemRefOrderBy: PageContainerItemRefOrder = {
     *   direction: DESC
     *   field: CREATED_AT
     * }
     * ) {
     *   pageContainers(ChannelID: $channelID, PageID: $pageID, After: $after, First: $first, Before: $before, Last: $last, OrderBy: $orderBy) {
     *     __typename
     *     ...BasicPageContainerUnionConnection
     *   }
     * }
     *
     * fragment BasicPageInfo on PageInfo {
     *   startCursor
     *   endCursor
     *   hasNextPage
     *   hasPreviousPage
     * }
     *
     * fragment BasicVideo on Video {
     *   id
     *   title
     *   duration
     *   channelID
     *   status
     *   description
     *   publishedAt
     *   visibility
     *   views
     *   likeCount
     *   likedByMe
     *   comments
     *   hasAccess
     *   subscriptionID
     *   url
     *   thumbnail
     *   trickplayURL
     *   createdAt
     *   styleType
     *   playbackPosition
     * }
     *
     * fragment BasicLivestream on Livestream {
     *   id
     *   duration
     *   state
     *   status
     *   title
     *   description
     *   publishedAt
     *   expiredAt
     *   visibility
     *   views
     *   activeViewerCount
     *   likeCount
     *   comments
     *   shares
     *   subscriptionID
     *   channelID
     *   hasAccess
     *   likedByMe
     *   url
     *   clipURL
     *   thumbnail
     *   trickplayURL
     *   createdAt
     *   styleType
     *   clipDuration
     * }
     *
     * fragment BasicPodcast on Podcast {
     *   id
     *   channelID
     *   duration
     *   state
     *   status
     *   title
     *   description
     *   publishedAt
     *   visibility
     *   views
     *   likeCount
     *   comments
     *   shares
     *   subscriptionID
     *   hasAccess
     *   url
     *   thumbnail
     *   createdAt
     *   likedByMe
     *   styleType
     * }
     *
     * fragment BasicBanner on Banner {
     *   id
     *   title
     *   subtitle
     *   visibility
     *   thumbnail
     *   contentType
     *   primaryActionTitle
     *   url
     *   uiStyle
     *   uiStyleCustomURL
     *   channelID
     *   videoID
     *   livestreamID
     *   productID
     *   podcastID
     * }
     *
     * fragment BasicCarousel on Carousel {
     *   id
     *   title
     *   visibility
     * }
     *
     * fragment BasicCollection on Collection {
     *   id
     *   title
     *   visibility
     * }
     *
     * fragment BasicPlaylist on Playlist {
     *   id
     *   title
     *   visibility
     * }
     *
     * fragment BasicProduct on Product {
     *   id
     *   channelID
     *   currency
     *   title
     *   description
     *   visibility
     *   price
     *   vendor
     *   openURL
     *   compareAtPrice
     *   styleType
     *   images {
     *     url
     *     id
     *   }
     * }
     *
     * fragment BasicItemRef on ItemRef {
     *   id
     *   contentType
     *   contentID
     *   position
     *   contentItem {
     *     __typename
     *     ... on ItemVideo {
     *       video: item {
     *         __typename
     *         ...BasicVideo
     *       }
     *     }
     *     ... on ItemLivestream {
     *       livestream: item {
     *         __typename
     *         ...BasicLivestream
     *       }
     *     }
     *     ... on ItemPodcast {
     *       podcast: item {
     *         __typename
     *         ...BasicPodcast
     *       }
     *     }
     *     ... on ItemBanner {
     *       banner: item {
     *         __typename
     *         ...BasicBanner
     *       }
     *     }
     *     ... on ItemCarousel {
     *       carousel: item {
     *         __typename
     *         ...BasicCarousel
     *       }
     *     }
     *     ... on ItemCollection {
     *       collection: item {
     *         __typename
     *         ...BasicCollection
     *       }
     *     }
     *     ... on ItemPlaylist {
     *       playlist: item {
     *         __typename
     *         ...BasicPlaylist
     *       }
     *     }
     *     ... on ItemProduct {
     *       product: item {
     *         __typename
     *         ...BasicProduct
     *       }
     *     }
     *   }
     * }
     *
     * fragment BasicSingletonPageContainer on SingletonPageContainer {
     *   id
     *   channelID
     *   pageID
     *   language
     *   visibility
     *   position
     *   itemRef {
     *     __typename
     *     ...BasicItemRef
     *   }
     * }
     *
     * fragment BasicItemRefConnection on ItemRefConnection {
     *   edges {
     *     node {
     *       __typename
     *       ...BasicItemRef
     *     }
     *     cursor
     *   }
     *   pageInfo {
     *     __typename
     *     ...BasicPageInfo
     *   }
     *   totalCount
     * }
     *
     * fragment BasicStaticPageContainer on StaticPageContainer {
     *   id
     *   channelID
     *   pageID
     *   title
     *   layout
     *   language
     *   visibility
     *   position
     *   itemRefs(After: $itemRefAfter, First: $itemRefFirst, Before: $itemRefBefore, Last: $itemRefLast, OrderBy: $itemRefOrderBy) {
     *     __typename
     *     ...BasicItemRefConnection
     *   }
     * }
     *
     * fragment BasicDynamicPageContainer on DynamicPageContainer {
     *   id
     *   channelID
     *   pageID
     *   title
     *   layout
     *   language
     *   visibility
     *   position
     *   itemRefs(After: $itemRefAfter, First: $itemRefFirst, Before: $itemRefBefore, Last: $itemRefLast) {
     *     __typename
     *     ...BasicItemRefConnection
     *   }
     * }
     *
     * fragment BasicPageContainerUnionConnection on PageContainerUnionConnection {
     *   pageInfo {
     *     __typename
     *     ...BasicPageInfo
     *   }
     *   edges {
     *     node {
     *       __typename
     *       ... on SingletonPageContainer {
     *         __typename
     *         ...BasicSingletonPageContainer
     *       }
     *       ... on StaticPageContainer {
     *         __typename
     *         ...BasicStaticPageContainer
     *       }
     *       ... on DynamicPageContainer {
     *         __typename
     *         ...BasicDynamicPageContainer
     *       }
     *     }
     *     cursor
     *   }
     *   totalCount
     * }
     */
    val OPERATION_DOCUMENT: String =
        "query PageContainers(\$channelID: ID!, \$pageID: ID!, \$after: Cursor, \$first: Int, \$before: Cursor, \$last: Int, \$orderBy: PageContainerUnionOrder = { direction: DESC field: CREATED_AT } , \$itemRefAfter: Cursor, \$itemRefFirst: Int, \$itemRefBefore: Cursor, \$itemRefLast: Int, \$itemRefOrderBy: PageContainerItemRefOrder = { direction: DESC field: CREATED_AT } ) { pageContainers(ChannelID: \$channelID, PageID: \$pageID, After: \$after, First: \$first, Before: \$before, Last: \$last, OrderBy: \$orderBy) { __typename ...BasicPageContainerUnionConnection } }  fragment BasicPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment BasicVideo on Video { id title duration channelID status description publishedAt visibility views likeCount likedByMe comments hasAccess subscriptionID url thumbnail trickplayURL createdAt styleType playbackPosition }  fragment BasicLivestream on Livestream { id duration state status title description publishedAt expiredAt visibility views activeViewerCount likeCount comments shares subscriptionID channelID hasAccess likedByMe url clipURL thumbnail trickplayURL createdAt styleType clipDuration }  fragment BasicPodcast on Podcast { id channelID duration state status title description publishedAt visibility views likeCount comments shares subscriptionID hasAccess url thumbnail createdAt likedByMe styleType }  fragment BasicBanner on Banner { id title subtitle visibility thumbnail contentType primaryActionTitle url uiStyle uiStyleCustomURL channelID videoID livestreamID productID podcastID }  fragment BasicCarousel on Carousel { id title visibility }  fragment BasicCollection on Collection { id title visibility }  fragment BasicPlaylist on Playlist { id title visibility }  fragment BasicProduct on Product { id channelID currency title description visibility price vendor openURL compareAtPrice styleType images { url id } }  fragment BasicItemRef on ItemRef { id contentType contentID position contentItem { __typename ... on ItemVideo { video: item { __typename ...BasicVideo } } ... on ItemLivestream { livestream: item { __typename ...BasicLivestream } } ... on ItemPodcast { podcast: item { __typename ...BasicPodcast } } ... on ItemBanner { banner: item { __typename ...BasicBanner } } ... on ItemCarousel { carousel: item { __typename ...BasicCarousel } } ... on ItemCollection { collection: item { __typename ...BasicCollection } } ... on ItemPlaylist { playlist: item { __typename ...BasicPlaylist } } ... on ItemProduct { product: item { __typename ...BasicProduct } } } }  fragment BasicSingletonPageContainer on SingletonPageContainer { id channelID pageID language visibility position itemRef { __typename ...BasicItemRef } }  fragment BasicItemRefConnection on ItemRefConnection { edges { node { __typename ...BasicItemRef } cursor } pageInfo { __typename ...BasicPageInfo } totalCount }  fragment BasicStaticPageContainer on StaticPageContainer { id channelID pageID title layout language visibility position itemRefs(After: \$itemRefAfter, First: \$itemRefFirst, Before: \$itemRefBefore, Last: \$itemRefLast, OrderBy: \$itemRefOrderBy) { __typename ...BasicItemRefConnection } }  fragment BasicDynamicPageContainer on DynamicPageContainer { id channelID pageID title layout language visibility position itemRefs(After: \$itemRefAfter, First: \$itemRefFirst, Before: \$itemRefBefore, Last: \$itemRefLast) { __typename ...BasicItemRefConnection } }  fragment BasicPageContainerUnionConnection on PageContainerUnionConnection { pageInfo { __typename ...BasicPageInfo } edges { node { __typename ... on SingletonPageContainer { __typename ...BasicSingletonPageContainer } ... on StaticPageContainer { __typename ...BasicStaticPageContainer } ... on DynamicPageContainer { __typename ...BasicDynamicPageContainer } } cursor } totalCount }"

    const val OPERATION_NAME: String = "PageContainers"
  }
}
