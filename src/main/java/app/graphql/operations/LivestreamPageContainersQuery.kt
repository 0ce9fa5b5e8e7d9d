/*
 * Describes the LivestreamPageContainers GraphQL query, which pages through the containers of one
 * channel page and, inside each static or dynamic container, through its item refs. The caller
 * gives the channel and page IDs plus optional paging and ordering values. serializeVariables
 * turns these into the variables JSON, rootField and adapter tell Apollo how to read the response
 * into LivestreamPageContainersData, and id, document and name identify the operation. The
 * document also declares itemRefAfter, itemRefBefore and itemRefLast, which have no property here,
 * so equals, hashCode and toString treat them as absent.
 */
package app.graphql.operations

import app.graphql.PageContainerUnionSelections
import app.graphql.adapter.GraphQlTypeAdapter
import app.graphql.adapter2.LivestreamPageContainersAdapter
import app.graphql.types.QueryType
import app.graphql.types.PageContainerItemRefOrder
import app.graphql.types.PageContainerUnionOrder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * after and before are cursors typed Any? to carry the Cursor scalar. The Optional wrappers let an
 * unset value be left out of the variables entirely, while Optional.Present(null) sends an
 * explicit null. orderBy and itemRefOrderBy are typed Optional.Present, so they can never be
 * absent.
 */
data class LivestreamPageContainersQuery(
    val channelID: String,
    val pageID: String,
    val after: Optional<Any?>,
    val first: Optional<Int?>,
    val before: Optional<Any?>,
    val last: Optional<Int?>,
    val orderBy: Optional.Present<PageContainerUnionOrder?>,
    val itemRefFirst: Optional<Int?>,
    val itemRefOrderBy: Optional.Present<PageContainerItemRefOrder?>
) : Query<LivestreamPageContainersData>{

  override fun rootField(): CompiledField{
    return CompiledField.Builder(
      name = "data",
      type = QueryType.type
    )
      .selections(selections = PageContainerUnionSelections.livestreamPageContainersQuery)
      .build()
  }


  override fun adapter(): Adapter<LivestreamPageContainersData> {
    return LivestreamPageContainersAdapter.obj(false)
  }

  /**
   * Writes name/value pairs in the order the document declares its variables. The two IDs are
   * required as ID! and are always written first.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    channelID.let {
      writer.name("channelID")
      StringAdapter.toJson(
          writer,
          customScalarAdapters,
          it
      )
    }
    pageID.let {
      writer.name("pageID")
      StringAdapter.toJson(
          writer,
          customScalarAdapters,
          it
      )
    }
    (after as? Optional.Present<Any?>)?.let {
      // Only a Present value reaches here. An Absent value fails the safe cast and its name is
      // never written, so the server sees the variable as unset.
      writer.name("after")
      NullableAnyAdapter.present().toJson(
          writer,
          customScalarAdapters,
          it
      )
    }
    (first as? Optional.Present<Int?>)?.let {
      writer.name("first")
      // present() unwraps the Optional, so Present(null) writes JSON null and Present(10) writes
      // 10.
      NullableIntAdapter.present().toJson(
          writer,
          customScalarAdapters,
          it
      )
    }
    (before as? Optional.Present<Any?>)?.let {
      writer.name("before")
      NullableAnyAdapter.present().toJson(
          writer,
          customScalarAdapters,
          it
      )
    }
    (last as? Optional.Present<Int?>)?.let {
      writer.name("last")
      NullableIntAdapter.present().toJson(
          writer,
          customScalarAdapters,
          it
      )
    }
    // orderBy is always written because its type is Optional.Present. The document's default of
    // DESC by CREATED_AT applies only when the variable is omitted, which never happens here. As a
    // result, Present(null) reaches the server as an explicit null.
    writer.name("orderBy")
    // The cast only widens the type parameter to fit the adapter chain. In that chain, obj wraps
    // the order input adapter, nullable admits null and present unwraps the Optional.
    GraphQlTypeAdapter.pageContainerUnionOrderAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, orderBy as Optional.Present<Any?>)
    (itemRefFirst as? Optional.Present<Int?>)?.let {
      // itemRefFirst limits the item refs of both static and dynamic containers, since both
      // fragments pass it to itemRefs.
      writer.name("itemRefFirst")
      NullableIntAdapter.present().toJson(
          writer,
          customScalarAdapters,
          it
      )
    }
    // Like orderBy, itemRefOrderBy is always written. The document passes it only to the itemRefs
    // of static containers, so dynamic containers ignore it.
    writer.name("itemRefOrderBy")
    GraphQlTypeAdapter.pageContainerItemRefOrderAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, itemRefOrderBy as Optional.Present<Any?>)
  }

  /**
   * Fixed identifier, returned unchanged for every instance whatever its variables.
   */
  override fun id(): String {
    return "6afb02ac77affe383e82e3cc14d88fadd80ccabf65bf7b17f7a6d8890c0eedea"
  }

  /**
   * after, first, before, last and orderBy page the livestreamPageContainers connection itself.
   * The itemRef variables apply only inside the static and dynamic container fragments, so one
   * request sets the same item ref limits for every container on the page.
   */
  override fun document(): String {
    return "query LivestreamPageContainers(\$channelID: ID!, \$pageID: ID!, \$after: Cursor, \$first: Int, \$before: Cursor, \$last: Int, \$orderBy: PageContainerUnionOrder = { direction: DESC field: CREATED_AT } , \$itemRefAfter: Cursor, \$itemRefFirst: Int, \$itemRefBefore: Cursor, \$itemRefLast: Int, \$itemRefOrderBy: PageContainerItemRefOrder = { direction: DESC field: CREATED_AT } ) { livestreamPageContainers(ChannelID: \$channelID, PageID: \$pageID, After: \$after, First: \$first, Before: \$before, Last: \$last, OrderBy: \$orderBy) { __typename ...BasicPageContainerUnionConnection } }  fragment BasicPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment ApolloAudience on Conditional { id }  fragment ApolloSubscription on ChannelSubscription { id title description level price color visibility currency annualPrice featured }  fragment ApolloVideoPageItem on Video { id title url duration description publishedAt createdAt visibility views hasAccess thumbnail playbackPosition audiences { __typename ...ApolloAudience } showViews subscription { __typename ...ApolloSubscription } layout status }  fragment ApolloLivestreamPageItem on Livestream { id duration clipDuration state title url clipURL description publishedAt createdAt visibility views showViews activeViewerCount hasAccess thumbnail audiences { __typename ...ApolloAudience } playbackPosition subscription { __typename ...ApolloSubscription } }  fragment BasicProduct on Product { id currency title description visibility price openURL compareAtPrice images { url id } audiences { __typename ...ApolloAudience } }  fragment ApolloPlayableItem on PlayableReturn { id title url createdAt thumbnailLocation visibility hasAccess audienceIDs }  fragment BasicItemRef on ItemRef { id contentType contentID position contentItem { __typename ... on ItemVideo { video: item { __typename ...ApolloVideoPageItem } } ... on ItemLivestream { livestream: item { __typename ...ApolloLivestreamPageItem } } ... on ItemProduct { product: item { __typename ...BasicProduct } } ... on ItemPlayable { playable: item { __typename ...ApolloPlayableItem } } } }  fragment BasicSingletonPageContainer on SingletonPageContainer { id channelID pageID language visibility position itemRef { __typename ...BasicItemRef } }  fragment BasicItemRefConnection on ItemRefConnection { edges { node { __typename ...BasicItemRef } cursor } pageInfo { __typename ...BasicPageInfo } totalCount }  fragment BasicStaticPageContainer on StaticPageContainer { id channelID pageID title layout language visibility position itemRefs(After: \$itemRefAfter, First: \$itemRefFirst, Before: \$itemRefBefore, Last: \$itemRefLast, OrderBy: \$itemRefOrderBy) { __typename ...BasicItemRefConnection } }  fragment BasicDynamicPageContainer on DynamicPageContainer { id channelID pageID title layout language visibility position itemRefs(After: \$itemRefAfter, First: \$itemRefFirst, Before: \$itemRefBefore, Last: \$itemRefLast) { __typename ...BasicItemRefConnection } }  fragment BasicPageContainerUnionConnection on PageContainerUnionConnection { pageInfo { __typename ...BasicPageInfo } edges { node { __typename ... on SingletonPageContainer { __typename ...BasicSingletonPageContainer } ... on StaticPageContainer { __typename ...BasicStaticPageContainer } ... on DynamicPageContainer { __typename ...BasicDynamicPageContainer } } cursor } totalCount }"
  }

  override fun name(): String {
    return "LivestreamPageContainers"
  }

  /**
   * Compares all nine properties. The three itemRef variables without a property are absent on
   * both sides, so they need no check.
   */
  override fun equals(other: Any?): Boolean {
    if(this===other) return true
    if(other?.javaClass !== this.javaClass) return false
    other as LivestreamPageContainersQuery
    return channelID == other.channelID && pageID == other.pageID && after == other.after &&
        first == other.first && before == other.before && last == other.last &&
        orderBy == other.orderBy && itemRefFirst == other.itemRefFirst &&
        itemRefOrderBy == other.itemRefOrderBy
  }

  // itemRefAfter, itemRefBefore and itemRefLast are never set and count as absent
  override fun hashCode(): Int {
    // Folds in each hash as 31 * result + h, following the document's variable order, with
    // Optional.Absent.hashCode() in the slots for itemRefAfter, itemRefBefore and itemRefLast.
    // Those slots are constant, so queries that equals finds equal also get equal hashes.
    var result = channelID.hashCode()
    result = 31 * result + pageID.hashCode()
    result = 31 * result + after.hashCode()
    result = 31 * result + first.hashCode()
    result = 31 * result + before.hashCode()
    result = 31 * result + last.hashCode()
    result = 31 * result + orderBy.hashCode()
    result = 31 * result + Optional.Absent.hashCode()
    result = 31 * result + itemRefFirst.hashCode()
    result = 31 * result + Optional.Absent.hashCode()
    result = 31 * result + Optional.Absent.hashCode()
    result = 31 * result + itemRefOrderBy.hashCode()
    return result
  }

  /**
   * Lists all twelve document variables and shows the three without a property as Optional.Absent.
   */
  override fun toString(): String {
    return "LivestreamPageContainersQuery(channelID=$channelID, pageID=$pageID, after=$after, first=$first, before=$before, last=$last, orderBy=$orderBy, itemRefAfter=${Optional.Absent}, itemRefFirst=$itemRefFirst, itemRefBefore=${Optional.Absent}, itemRefLast=${Optional.Absent}, itemRefOrderBy=$itemRefOrderBy)"
  }

}
