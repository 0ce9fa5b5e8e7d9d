/*
 * Describes the VideoPageContainers query, which fetches one page of a channel's page containers
 * with cursor paging and, inside static and dynamic containers, a nested page of item references.
 * rootField builds the data root field on the query type from VideoPageContainersSelections, and
 * adapter returns a reader built on VideoPageContainersAdapter. serializeVariables turns the
 * constructor values into the variables that QUERY_DOCUMENT declares. hashCode and toString are
 * written by hand rather than generated from the constructor, and id, document and name return the
 * companion constants.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.VideoPageContainersSelections
import app.graphql.adapter.GraphQlTypeAdapter
import app.graphql.adapter2.VideoPageContainersAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.V
import com.apollographql.apollo3.api.W_2
import com.apollographql.apollo3.api.X_2
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.CustomScalarAdapters

public data class VideoPageContainersQuery(
    public val channelID: String,
    public val pageID: String,
    public val after: X_2,
    public val first: X_2,
    public val before: X_2,
    public val last: X_2,
    public val orderBy: W_2,
    public val itemRefFirst: X_2,
    public val itemRefOrderBy: W_2
) : Query<VideoPageContainersData> {
    override fun rootField(): p_2 {
        val _type = QueryType.type
        // The root field carries no arguments; channel, page and paging values reach the server
        // only as variables.
        val arguments = listOf<Nothing>()
        val fields = VideoPageContainersSelections.videoPageContainersField
        return p_2(
            "data",
            _type,
            null,
            emptyList(),
            arguments,
            fields
        )
    }

    /**
     * The response is read through VideoPageContainersAdapter into VideoPageContainersData, the
     * data type fixed by Query<VideoPageContainersData>.
     */
    override fun adapter(): Adapter<VideoPageContainersData> = d_2.c(
        VideoPageContainersAdapter,
        false
    )

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        val _context = this
        // channelID and pageID are written unconditionally because QUERY_DOCUMENT declares both as
        // ID!, so a request lacking either would be rejected.
        writer.name("channelID")
        d_2.a.C(writer,
            customScalarAdapters, _context.channelID)

        writer.name("pageID")
        d_2.a.C(writer,
            customScalarAdapters, _context.pageID)

        // Each optional paging variable is written only when its check passes. A skipped one is
        // left out of the variables object, which GraphQL treats as unset because the document
        // declares it nullable.
        if(_context.after is W_2) {
            writer.name("after")
            d_2.d(d_2.h).P(writer, customScalarAdapters, _context.after)
        }

        if(_context.first is W_2) {
            writer.name("first")
            d_2.d(d_2.f).P(writer, customScalarAdapters, _context.first)
        }

        if(_context.before is W_2) {
            writer.name("before")
            d_2.d(d_2.h).P(writer, customScalarAdapters, _context.before)
        }

        if(_context.last is W_2) {
            writer.name("last")
            d_2.d(d_2.f).P(writer, customScalarAdapters, _context.last)
        }

        // orderBy and itemRefOrderBy are written without a guard, each through an adapter built
        // around its GraphQlTypeAdapter input adapter, so both keys are present in every request.
        writer.name("orderBy")
        d_2.d(d_2.b(d_2.c(
            GraphQlTypeAdapter.pageContainerUnionOrderAdapter,
            false
        ))).P(writer, customScalarAdapters, _context.orderBy)

        // Uses the same guard as the top-level paging variables. Of the four item-reference paging
        // variables in QUERY_DOCUMENT, this is the only one serialized.
        if(_context.itemRefFirst is W_2) {
            writer.name("itemRefFirst")
            d_2.d(d_2.f).P(writer, customScalarAdapters, _context.itemRefFirst)
        }

        writer.name("itemRefOrderBy")
        d_2.d(d_2.b(d_2.c(
            GraphQlTypeAdapter.pageContainerItemRefOrderAdapter,
            false
        ))).P(writer, customScalarAdapters, _context.itemRefOrderBy)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    // itemRefAfter, itemRefBefore and itemRefLast are always absent, but still take part in hashing and printing
    override fun hashCode(): Int {
        var result = channelID.hashCode()
        // Each step multiplies the running value by 31 and adds the next hash, so field order
        // matters. For example, hashes 1 for channelID and 2 for pageID give 31 * 1 + 2 = 33 after
        // this line.
        result = 31 * result + pageID.hashCode()
        result = 31 * result + after.hashCode()
        result = 31 * result + first.hashCode()
        result = 31 * result + before.hashCode()
        result = 31 * result + last.hashCode()
        result = 31 * result + orderBy.hashCode()
        // V.a sits in the place of itemRefAfter here, and of itemRefBefore and itemRefLast below,
        // matching the order in which toString prints them.
        result = 31 * result + V.a.hashCode()
        result = 31 * result + itemRefFirst.hashCode()
        result = 31 * result + V.a.hashCode()
        result = 31 * result + V.a.hashCode()
        result = 31 * result + itemRefOrderBy.hashCode()
        return result
    }

    override fun toString(): String =
        "VideoPageContainersQuery(channelID=$channelID, pageID=$pageID, after=$after, first=$first, before=$before, last=$last, orderBy=$orderBy, itemRefAfter=${V.a}, itemRefFirst=$itemRefFirst, itemRefBefore=${V.a}, itemRefLast=${V.a}, itemRefOrderBy=$itemRefOrderBy)"

    public companion object {
        /**
         * Constant returned by id() as this operation's identifier.
         */
        public const val OPERATION_ID: String =
            "3ffb93432e114499366e979fa7798a0a67ef30bbf37906caef04d93811310243"

        /**
         * A single string holding the operation and every fragment it spreads, from
         * BasicPageContainerUnionConnection down to BasicPageInfo and ApolloSubscription. The
         * server returns only the fields named here, so a field added to a selection or adapter
         * must also be added to this text.
         */
        public val QUERY_DOCUMENT: String =
            "query VideoPageContainers(${'$'}channelID: ID!, ${'$'}pageID: ID!, ${'$'}after: Cursor, ${'$'}first: Int, ${'$'}before: Cursor, ${'$'}last: Int, ${'$'}orderBy: PageContainerUnionOrder = { direction: DESC field: CREATED_AT } , ${'$'}itemRefAfter: Cursor, ${'$'}itemRefFirst: Int, ${'$'}itemRefBefore: Cursor, ${'$'}itemRefLast: Int, ${'$'}itemRefOrderBy: PageContainerItemRefOrder = { direction: DESC field: CREATED_AT } ) { videoPageContainers(ChannelID: ${'$'}channelID, PageID: ${'$'}pageID, After: ${'$'}after, First: ${'$'}first, Before: ${'$'}before, Last: ${'$'}last, OrderBy: ${'$'}orderBy) { __typename ...BasicPageContainerUnionConnection } }  fragment BasicPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment ApolloAudience on Conditional { id }  fragment ApolloSubscription on ChannelSubscription { id title description level price color visibility currency annualPrice featured }  fragment ApolloVideoPageItem on Video { id title url duration description publishedAt createdAt visibility views hasAccess thumbnail playbackPosition audiences { __typename ...ApolloAudience } showViews subscription { __typename ...ApolloSubscription } layout status }  fragment ApolloLivestreamPageItem on Livestream { id duration clipDuration state title url clipURL description publishedAt createdAt visibility views showViews activeViewerCount hasAccess thumbnail audiences { __typename ...ApolloAudience } playbackPosition subscription { __typename ...ApolloSubscription } }  fragment BasicProduct on Product { id currency title description visibility price openURL compareAtPrice images { url id } audiences { __typename ...ApolloAudience } }  fragment ApolloPlayableItem on PlayableReturn { id title url createdAt thumbnailLocation visibility hasAccess audienceIDs }  fragment BasicItemRef on ItemRef { id contentType contentID position contentItem { __typename ... on ItemVideo { video: item { __typename ...ApolloVideoPageItem } } ... on ItemLivestream { livestream: item { __typename ...ApolloLivestreamPageItem } } ... on ItemProduct { product: item { __typename ...BasicProduct } } ... on ItemPlayable { playable: item { __typename ...ApolloPlayableItem } } } }  fragment BasicSingletonPageContainer on SingletonPageContainer { id channelID pageID language visibility position itemRef { __typename ...BasicItemRef } }  fragment BasicItemRefConnection on ItemRefConnection { edges { node { __typename ...BasicItemRef } cursor } pageInfo { __typename ...BasicPageInfo } totalCount }  fragment BasicStaticPageContainer on StaticPageContainer { id channelID pageID title layout language visibility position itemRefs(After: ${'$'}itemRefAfter, First: ${'$'}itemRefFirst, Before: ${'$'}itemRefBefore, Last: ${'$'}itemRefLast, OrderBy: ${'$'}itemRefOrderBy) { __typename ...BasicItemRefConnection } }  fragment BasicDynamicPageContainer on DynamicPageContainer { id channelID pageID title layout language visibility position itemRefs(After: ${'$'}itemRefAfter, First: ${'$'}itemRefFirst, Before: ${'$'}itemRefBefore, Last: ${'$'}itemRefLast) { __typename ...BasicItemRefConnection } }  fragment BasicPageContainerUnionConnection on PageContainerUnionConnection { pageInfo { __typename ...BasicPageInfo } edges { node { __typename ... on SingletonPageContainer { __typename ...BasicSingletonPageContainer } ... on StaticPageContainer { __typename ...BasicStaticPageContainer } ... on DynamicPageContainer { __typename ...BasicDynamicPageContainer } } cursor } totalCount }"

      public val OPERATION_NAME: String = "VideoPageContainers"
    }
}
