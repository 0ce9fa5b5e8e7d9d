/*
 * Describes one request for a channel page's merch containers. It holds the channel and page ids,
 * the outer paging and sort values, and the paging and sort values for items inside each
 * container. c() writes those values as JSON keys that match the $-variables declared in the query
 * text from e(). a(), b(), d() and name() read no instance field. equals, hashCode and toString
 * cover the same constructor fields, so requests with equal arguments are equal.
 */
package app.graphql.operations

import app.graphql.MerchPageContainersFields
import app.graphql.adapter.GraphQlTypeAdapter
import app.graphql.adapter2.MerchPageContainersAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.json.JsonWriter
import app.response.ResponseFields
import com.apollographql.apollo3.api.V
import com.apollographql.apollo3.api.W_2
import com.apollographql.apollo3.api.X_2
import com.apollographql.apollo3.api.Z_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.y_2

// itemRefAfter, itemRefBefore and itemRefLast are always absent (V.a)
class MerchPageContainersQuery(
  val channelID: String,
  val pageID: String,
  val after: X_2,
  val first: X_2,
  val before: X_2,
  val last: X_2,
  val orderBy: W_2,
  val itemRefFirst: X_2,
  val itemRefOrderBy: W_2,
) : Z_2 {
  /**
   * a() builds the root field named data of QueryType.type, taking its selections from
   * MerchPageContainersFields.merchPageContainersSelections, with the null and the two empty lists
   * passed by position.
   */
  override fun a(): p_2 = p_2("data", QueryType.type, null, listOf(), emptyList(),
      MerchPageContainersFields.merchPageContainersSelections)

  /**
   * b() uses MerchPageContainersAdapter and reads no instance field, so the held values have no
   * effect on its result.
   */
  override fun b(): ResponseFields = d_2.c(MerchPageContainersAdapter, false)

  /**
   * Each key is named exactly as its $-variable in e(), so renaming only one side breaks the
   * pairing.
   */
  override fun c(writer: JsonWriter, customScalarAdapters: y_2) {
    writer.name("channelID")
    d_2.a.C(writer, customScalarAdapters, channelID)
    writer.name("pageID")
    d_2.a.C(writer, customScalarAdapters, pageID)
    // A paging value is written only when it is a W_2, and any other X_2 leaves its key out
    // entirely. after and before use the same d_2.h chain, and first and last use d_2.f.
    if (after is W_2) { writer.name("after") ; d_2.d(d_2.h).P(writer, customScalarAdapters, after) }
    if (first is W_2) { writer.name("first") ; d_2.d(d_2.f).P(writer, customScalarAdapters, first) }
    if (before is W_2) { writer.name("before") ; d_2.d(d_2.h).P(writer, customScalarAdapters,
        before) }
    if (last is W_2) { writer.name("last") ; d_2.d(d_2.f).P(writer, customScalarAdapters, last) }
    // Unlike the paging values, orderBy has no W_2 check and is written every time.
    writer.name("orderBy")
    d_2.d(d_2.b(d_2.c(GraphQlTypeAdapter.pageContainerUnionOrderAdapter, false))).P(writer, customScalarAdapters, orderBy)
    if (itemRefFirst is W_2) { writer.name("itemRefFirst") ; d_2.d(d_2.f).P(writer, customScalarAdapters,
        itemRefFirst) }
    // itemRefOrderBy is likewise always written. In e(), only the StaticPageContainer fragment
    // passes it to itemRefs, and the DynamicPageContainer fragment does not.
    writer.name("itemRefOrderBy")
    d_2.d(d_2.b(d_2.c(GraphQlTypeAdapter.pageContainerItemRefOrderAdapter, false))).P(writer, customScalarAdapters, itemRefOrderBy)
  }

  /**
   * d() returns a constant that reads no field, so every instance reports the same value.
   */
  override fun d(): String = "e68e7e5c1a3584394bd31f3dd172b491077bfd64b30f315090d368dcf465ebd7"

  /**
   * The query pages merchPageContainers with the outer values and resolves each node by __typename
   * into a singleton, static or dynamic container. Each item ref resolves into a video,
   * livestream, product or playable item. The itemRef variables act only inside the static and
   * dynamic fragments.
   */
  override fun e(): String =
      "query MerchPageContainers(${'$'}channelID: ID!, ${'$'}pageID: ID!, ${'$'}after: Cursor, ${'$'}first: Int, ${'$'}before: Cursor, ${'$'}last: Int, ${'$'}orderBy: PageContainerUnionOrder = { direction: DESC field: CREATED_AT } , ${'$'}itemRefAfter: Cursor, ${'$'}itemRefFirst: Int, ${'$'}itemRefBefore: Cursor, ${'$'}itemRefLast: Int, ${'$'}itemRefOrderBy: PageContainerItemRefOrder = { direction: DESC field: CREATED_AT } ) { merchPageContainers(ChannelID: ${'$'}channelID, PageID: ${'$'}pageID, After: ${'$'}after, First: ${'$'}first, Before: ${'$'}before, Last: ${'$'}last, OrderBy: ${'$'}orderBy) { __typename ...BasicPageContainerUnionConnection } }  fragment BasicPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment ApolloAudience on Conditional { id }  fragment ApolloSubscription on ChannelSubscription { id title description level price color visibility currency annualPrice featured }  fragment ApolloVideoPageItem on Video { id title url duration description publishedAt createdAt visibility views hasAccess thumbnail playbackPosition audiences { __typename ...ApolloAudience } showViews subscription { __typename ...ApolloSubscription } layout status }  fragment ApolloLivestreamPageItem on Livestream { id duration clipDuration state title url clipURL description publishedAt createdAt visibility views showViews activeViewerCount hasAccess thumbnail audiences { __typename ...ApolloAudience } playbackPosition subscription { __typename ...ApolloSubscription } }  fragment BasicProduct on Product { id currency title description visibility price openURL compareAtPrice images { url id } audiences { __typename ...ApolloAudience } }  fragment ApolloPlayableItem on PlayableReturn { id title url createdAt thumbnailLocation visibility hasAccess audienceIDs }  fragment BasicItemRef on ItemRef { id contentType contentID position contentItem { __typename ... on ItemVideo { video: item { __typename ...ApolloVideoPageItem } } ... on ItemLivestream { livestream: item { __typename ...ApolloLivestreamPageItem } } ... on ItemProduct { product: item { __typename ...BasicProduct } } ... on ItemPlayable { playable: item { __typename ...ApolloPlayableItem } } } }  fragment BasicSingletonPageContainer on SingletonPageContainer { id channelID pageID language visibility position itemRef { __typename ...BasicItemRef } }  fragment BasicItemRefConnection on ItemRefConnection { edges { node { __typename ...BasicItemRef } cursor } pageInfo { __typename ...BasicPageInfo } totalCount }  fragment BasicStaticPageContainer on StaticPageContainer { id channelID pageID title layout language visibility position itemRefs(After: ${'$'}itemRefAfter, First: ${'$'}itemRefFirst, Before: ${'$'}itemRefBefore, Last: ${'$'}itemRefLast, OrderBy: ${'$'}itemRefOrderBy) { __typename ...BasicItemRefConnection } }  fragment BasicDynamicPageContainer on DynamicPageContainer { id channelID pageID title layout language visibility position itemRefs(After: ${'$'}itemRefAfter, First: ${'$'}itemRefFirst, Before: ${'$'}itemRefBefore, Last: ${'$'}itemRefLast) { __typename ...BasicItemRefConnection } }  fragment BasicPageContainerUnionConnection on PageContainerUnionConnection { pageInfo { __typename ...BasicPageInfo } edges { node { __typename ... on SingletonPageContainer { __typename ...BasicSingletonPageContainer } ... on StaticPageContainer { __typename ...BasicStaticPageContainer } ... on DynamicPageContainer { __typename ...BasicDynamicPageContainer } } cursor } totalCount }"

  /**
   * Matches the operation name in the query text from e().
   */
  override fun name(): String = "MerchPageContainers"

  /**
   * Compares the nine constructor properties in declaration order and stops at the first mismatch.
   * The three itemRef values the class does not hold are never compared.
   */
  override fun equals(other: Any?): Boolean { if (this === other) return true; if (other !is MerchPageContainersQuery) return false;
      return channelID == other.channelID && pageID == other.pageID && after == other.after && first == other.first && before == other.before && last == other.last && orderBy == other.orderBy && itemRefFirst == other.itemRefFirst && itemRefOrderBy == other.itemRefOrderBy }

  /**
   * The V.a terms sit where itemRefAfter, itemRefBefore and itemRefLast fall in the document's
   * variable order: channelID, pageID, after, first, before, last, orderBy, V.a, itemRefFirst,
   * V.a, V.a, itemRefOrderBy. They add the same amount for every instance, so equal objects still
   * hash equally.
   */
  override fun hashCode(): Int { var result = channelID.hashCode(); result = 31 * result +
      pageID.hashCode(); result = 31 * result + after.hashCode(); result = 31 * result + first.hashCode(); result = 31 * result + before.hashCode(); result = 31 * result + last.hashCode(); result = 31 * result + orderBy.hashCode(); result = 31 * result + V.a.hashCode(); result = 31 * result + itemRefFirst.hashCode(); result = 31 * result + V.a.hashCode(); result = 31 * result + V.a.hashCode(); result = 31 * result + itemRefOrderBy.hashCode(); return result }

  /**
   * Prints all twelve document variables in declaration order, showing V.a for the three the class
   * does not hold.
   */
  override fun toString(): String = "MerchPageContainersQuery(channelID=$channelID, pageID=$pageID, after=$after, first=$first, before=$before, last=$last, orderBy=$orderBy, itemRefAfter=${V.a}, itemRefFirst=$itemRefFirst, itemRefBefore=${V.a}, itemRefLast=${V.a}, itemRefOrderBy=$itemRefOrderBy)"
}
