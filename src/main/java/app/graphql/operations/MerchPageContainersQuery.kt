package app.graphql.operations

import app.graphql.MerchPageContainersFields
import app.graphql.adapter.GraphQlTypeAdapter
import app.graphql.adapter2.MerchPageContainersAdapter
import app.graphql.types.QueryType
import app.com.apollographql.apollo3.api.json.JsonWriter
import app.response.ResponseFields
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter

// itemRefAfter, itemRefBefore and itemRefLast are always absent (Optional.Absent)
class MerchPageContainersQuery(
  val channelID: String,
  val pageID: String,
  val after: Optional<*>,
  val first: Optional<*>,
  val before: Optional<*>,
  val last: Optional<*>,
  val orderBy: Optional<*>,
  val itemRefFirst: Optional<*>,
  val itemRefOrderBy: Optional<*>,
) : Query<MerchPageContainersData> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(MerchPageContainersFields.merchPageContainersSelections).build()

  override fun adapter(): Adapter<MerchPageContainersData> = MerchPageContainersAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, channelID)
    writer.name("pageID")
    StringAdapter.toJson(writer, customScalarAdapters, pageID)
    // Optional variables are written only when they hold a value. Leaving them out lets the server
    // treat them as unset rather than as explicit null.
    if (after is Optional<*>) { writer.name("after") ; NullableAnyAdapter.present().toJson(writer, customScalarAdapters, after) }
    if (first is Optional<*>) { writer.name("first") ; NullableIntAdapter.present().toJson(writer, customScalarAdapters, first) }
    if (before is Optional<*>) { writer.name("before") ; NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
        before) }
    if (last is Optional<*>) { writer.name("last") ; NullableIntAdapter.present().toJson(writer, customScalarAdapters, last) }
    // orderBy is always written, even when absent. A present value overrides the document default
    // of direction DESC, field CREATED_AT.
    writer.name("orderBy")
    // The adapter wraps the order object adapter as nullable and optional, so orderBy may be
    // absent or carry a value.
    GraphQlTypeAdapter.pageContainerUnionOrderAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, orderBy)
    if (itemRefFirst is Optional<*>) { writer.name("itemRefFirst") ; NullableIntAdapter.present().toJson(writer, customScalarAdapters,
        itemRefFirst) }
    // itemRefOrderBy is written unconditionally, the same as orderBy. Its default in the document
    // applies only when the server reads it as unset.
    writer.name("itemRefOrderBy")
    GraphQlTypeAdapter.pageContainerItemRefOrderAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, itemRefOrderBy)
  }

  /**
   * This hash identifies the document from e() for persisted queries. It must be regenerated
   * together with that text, or the server may look up the wrong document.
   */
  override fun id(): String = "e68e7e5c1a3584394bd31f3dd172b491077bfd64b30f315090d368dcf465ebd7"

  /**
   * BasicDynamicPageContainer passes no OrderBy to itemRefs, so itemRefOrderBy affects only static
   * containers.
   */
  override fun document(): String =
      "query MerchPageContainers(${'$'}channelID: ID!, ${'$'}pageID: ID!, ${'$'}after: Cursor, ${'$'}first: Int, ${'$'}before: Cursor, ${'$'}last: Int, ${'$'}orderBy: PageContainerUnionOrder = { direction: DESC field: CREATED_AT } , ${'$'}itemRefAfter: Cursor, ${'$'}itemRefFirst: Int, ${'$'}itemRefBefore: Cursor, ${'$'}itemRefLast: Int, ${'$'}itemRefOrderBy: PageContainerItemRefOrder = { direction: DESC field: CREATED_AT } ) { merchPageContainers(ChannelID: ${'$'}channelID, PageID: ${'$'}pageID, After: ${'$'}after, First: ${'$'}first, Before: ${'$'}before, Last: ${'$'}last, OrderBy: ${'$'}orderBy) { __typename ...BasicPageContainerUnionConnection } }  fragment BasicPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment ApolloAudience on Conditional { id }  fragment ApolloSubscription on ChannelSubscription { id title description level price color visibility currency annualPrice featured }  fragment ApolloVideoPageItem on Video { id title url duration description publishedAt createdAt visibility views hasAccess thumbnail playbackPosition audiences { __typename ...ApolloAudience } showViews subscription { __typename ...ApolloSubscription } layout status }  fragment ApolloLivestreamPageItem on Livestream { id duration clipDuration state title url clipURL description publishedAt createdAt visibility views showViews activeViewerCount hasAccess thumbnail audiences { __typename ...ApolloAudience } playbackPosition subscription { __typename ...ApolloSubscription } }  fragment BasicProduct on Product { id currency title description visibility price openURL compareAtPrice images { url id } audiences { __typename ...ApolloAudience } }  fragment ApolloPlayableItem on PlayableReturn { id title url createdAt thumbnailLocation visibility hasAccess audienceIDs }  fragment BasicItemRef on ItemRef { id contentType contentID position contentItem { __typename ... on ItemVideo { video: item { __typename ...ApolloVideoPageItem } } ... on ItemLivestream { livestream: item { __typename ...ApolloLivestreamPageItem } } ... on ItemProduct { product: item { __typename ...BasicProduct } } ... on ItemPlayable { playable: item { __typename ...ApolloPlayableItem } } } }  fragment BasicSingletonPageContainer on SingletonPageContainer { id channelID pageID language visibility position itemRef { __typename ...BasicItemRef } }  fragment BasicItemRefConnection on ItemRefConnection { edges { node { __typename ...BasicItemRef } cursor } pageInfo { __typename ...BasicPageInfo } totalCount }  fragment BasicStaticPageContainer on StaticPageContainer { id channelID pageID title layout language visibility position itemRefs(After: ${'$'}itemRefAfter, First: ${'$'}itemRefFirst, Before: ${'$'}itemRefBefore, Last: ${'$'}itemRefLast, OrderBy: ${'$'}itemRefOrderBy) { __typename ...BasicItemRefConnection } }  fragment BasicDynamicPageContainer on DynamicPageContainer { id channelID pageID title layout language visibility position itemRefs(After: ${'$'}itemRefAfter, First: ${'$'}itemRefFirst, Before: ${'$'}itemRefBefore, Last: ${'$'}itemRefLast) { __typename ...BasicItemRefConnection } }  fragment BasicPageContainerUnionConnection on PageContainerUnionConnection { pageInfo { __typename ...BasicPageInfo } edges { node { __typename ... on SingletonPageContainer { __typename ...BasicSingletonPageContainer } ... on StaticPageContainer { __typename ...BasicStaticPageContainer } ... on DynamicPageContainer { __typename ...BasicDynamicPageContainer } } cursor } totalCount }"

  override fun name(): String = "MerchPageContainers"

  /**
   * Equality leaves out itemRefAfter, itemRefBefore and itemRefLast because they are constant Optional.Absent.
   */
  override fun equals(other: Any?): Boolean { if (this === other) return true; if (other !is MerchPageContainersQuery) return false;
      return channelID == other.channelID && pageID == other.pageID && after == other.after && first == other.first && before == other.before && last == other.last && orderBy == other.orderBy && itemRefFirst == other.itemRefFirst && itemRefOrderBy == other.itemRefOrderBy }

  /**
   * The three Optional.Absent terms fill the slots of itemRefAfter, itemRefBefore and itemRefLast in the
   * declared variable order. Reordering them changes hash values but not equality.
   */
  override fun hashCode(): Int { var result = channelID.hashCode(); result = 31 * result +
      pageID.hashCode(); result = 31 * result + after.hashCode(); result = 31 * result + first.hashCode(); result = 31 * result + before.hashCode(); result = 31 * result + last.hashCode(); result = 31 * result + orderBy.hashCode(); result = 31 * result + Optional.Absent.hashCode(); result = 31 * result + itemRefFirst.hashCode(); result = 31 * result + Optional.Absent.hashCode(); result = 31 * result + Optional.Absent.hashCode(); result = 31 * result + itemRefOrderBy.hashCode(); return result }

  override fun toString(): String = "MerchPageContainersQuery(channelID=$channelID, pageID=$pageID, after=$after, first=$first, before=$before, last=$last, orderBy=$orderBy, itemRefAfter=${Optional.Absent}, itemRefFirst=$itemRefFirst, itemRefBefore=${Optional.Absent}, itemRefLast=${Optional.Absent}, itemRefOrderBy=$itemRefOrderBy)"
}
