/*
 * Defines the PageContainer query, which fetches one page container of a channel by ID. For static
 * and dynamic containers it also fetches a page of item references using cursor paging. The caller
 * supplies the two IDs, the After and First paging values and an ordering. The class provides the
 * query text, its hash identifier, the root selections from PageContainerFragments and the adapter
 * producing PageContainerData. serializeVariables turns the properties into the JSON variables
 * sent with the request.
 */
package app.graphql.operations

import app.data.graphql.PageContainerItemRefOrder
import app.graphql.PageContainerFragments
import app.graphql.adapter.GraphQlTypeAdapter
import app.graphql.adapter2.PageContainerAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * itemRefOrderBy is typed Optional.Present, so the caller must always give a value, possibly null,
 * and it is always sent.
 */
data class PageContainerQuery(
    val channelID: String,
    val pageContainerID: String,
    val itemRefAfter: Optional<Any?>,
    val itemRefFirst: Optional<Int?>,
    // Always absent, so these two are never written to the variables.
    val itemRefBefore: Optional.Absent = Optional.Absent,
    val itemRefLast: Optional.Absent = Optional.Absent,
    val itemRefOrderBy: Optional.Present<PageContainerItemRefOrder?>,
) : Query<PageContainerData> {
    /**
     * Hash identifier for this operation, which Apollo can send instead of the full document text.
     */
    override fun id(): String = "f735492d28cf927d2afadb23b4cb2bb3dba8d5eefb6f5fce98629be3049f315b"

    /**
     * The document declares CREATED_AT descending as the default for itemRefOrderBy. A GraphQL
     * default applies only to an omitted variable, and serializeVariables always writes this one,
     * so an explicit null reaches the server as null. OrderBy is passed only in the
     * static-container fragment. The dynamic fragment uses the same After/First/Before/Last
     * variables without it.
     */
    override fun document(): String =
        "query PageContainer(${'$'}channelID: ID!, ${'$'}pageContainerID: ID!, ${'$'}itemRefAfter: Cursor, ${'$'}itemRefFirst: Int, ${'$'}itemRefBefore: Cursor, ${'$'}itemRefLast: Int, ${'$'}itemRefOrderBy: PageContainerItemRefOrder = { direction: DESC field: CREATED_AT } ) { pageContainer(ChannelID: ${'$'}channelID, PageContainerID: ${'$'}pageContainerID) { __typename ... on SingletonPageContainer { __typename ...BasicSingletonPageContainer } ... on StaticPageContainer { __typename ...BasicStaticPageContainer } ... on DynamicPageContainer { __typename ...BasicDynamicPageContainer } } }  fragment ApolloAudience on Conditional { id }  fragment ApolloSubscription on ChannelSubscription { id title description level price color visibility currency annualPrice featured }  fragment ApolloVideoPageItem on Video { id title url duration description publishedAt createdAt visibility views hasAccess thumbnail playbackPosition audiences { __typename ...ApolloAudience } showViews subscription { __typename ...ApolloSubscription } layout status }  fragment ApolloLivestreamPageItem on Livestream { id duration clipDuration state title url clipURL description publishedAt createdAt visibility views showViews activeViewerCount hasAccess thumbnail audiences { __typename ...ApolloAudience } playbackPosition subscription { __typename ...ApolloSubscription } }  fragment BasicProduct on Product { id currency title description visibility price openURL compareAtPrice images { url id } audiences { __typename ...ApolloAudience } }  fragment ApolloPlayableItem on PlayableReturn { id title url createdAt thumbnailLocation visibility hasAccess audienceIDs }  fragment BasicItemRef on ItemRef { id contentType contentID position contentItem { __typename ... on ItemVideo { video: item { __typename ...ApolloVideoPageItem } } ... on ItemLivestream { livestream: item { __typename ...ApolloLivestreamPageItem } } ... on ItemProduct { product: item { __typename ...BasicProduct } } ... on ItemPlayable { playable: item { __typename ...ApolloPlayableItem } } } }  fragment BasicSingletonPageContainer on SingletonPageContainer { id channelID pageID language visibility position itemRef { __typename ...BasicItemRef } }  fragment BasicPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment BasicItemRefConnection on ItemRefConnection { edges { node { __typename ...BasicItemRef } cursor } pageInfo { __typename ...BasicPageInfo } totalCount }  fragment BasicStaticPageContainer on StaticPageContainer { id channelID pageID title layout language visibility position itemRefs(After: ${'$'}itemRefAfter, First: ${'$'}itemRefFirst, Before: ${'$'}itemRefBefore, Last: ${'$'}itemRefLast, OrderBy: ${'$'}itemRefOrderBy) { __typename ...BasicItemRefConnection } }  fragment BasicDynamicPageContainer on DynamicPageContainer { id channelID pageID title layout language visibility position itemRefs(After: ${'$'}itemRefAfter, First: ${'$'}itemRefFirst, Before: ${'$'}itemRefBefore, Last: ${'$'}itemRefLast) { __typename ...BasicItemRefConnection } }"

    override fun name(): String = "PageContainer"

    /**
     * Decodes the response JSON into PageContainerData.
     */
    override fun adapter() = PageContainerAdapter.obj()

    /**
     * Root field named data of the Query type, whose selections mirror the document's fragments so
     * Apollo can walk the response.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = QueryType.type)
            .selections(selections = PageContainerFragments.__root)
            .build()

    /**
     * Writes the variables in the order the document declares them, and the two required IDs are
     * always written. Example: itemRefAfter Absent, itemRefFirst Present(20) and itemRefOrderBy
     * Present(null) produce channelID, pageContainerID, "itemRefFirst": 20 and "itemRefOrderBy":
     * null, with no itemRefAfter key.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("channelID")
        StringAdapter.toJson(writer, customScalarAdapters, channelID)
        writer.name("pageContainerID")
        StringAdapter.toJson(writer, customScalarAdapters, pageContainerID)
        // The cursor is typed Any?, so NullableAnyAdapter writes it according to whatever runtime
        // type the caller stored.
        if (itemRefAfter is Optional.Present) {
            writer.name("itemRefAfter")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, itemRefAfter)
        }
        if (itemRefFirst is Optional.Present) {
            writer.name("itemRefFirst")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, itemRefFirst)
        }
        // Written unconditionally, unlike the two paging values above, because its type rules out
        // Absent. The order adapter is made nullable and then unwrapped from Present before
        // writing.
        writer.name("itemRefOrderBy")
        GraphQlTypeAdapter.pageContainerItemRefOrderAdapter.obj().nullable().present()
            .toJson(writer, customScalarAdapters, itemRefOrderBy)
    }
}
