/*
 * Builds a paged query for one channel page's containers, where each container can be a singleton,
 * static or dynamic container with its item references. The variables always include channelID,
 * pageID, orderBy and itemRefOrderBy; after, first, before, last and itemRefFirst appear only when
 * their value is a W_2. The document also declares itemRefAfter, itemRefBefore and itemRefLast,
 * but no field holds them and serialization never writes them. Equality, hashing and the text form
 * follow all twelve document variables in order, with V.a standing in the three item-ref slots
 * that no field holds.
 */
package app.graphql.operations

import app.graphql.PageContainerUnionSelections2
import app.graphql.adapter.GraphQlTypeAdapter
import app.graphql.adapter2.PageContainersAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.V
import com.apollographql.apollo3.api.W_2
import com.apollographql.apollo3.api.X_2
import com.apollographql.apollo3.api.Z_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.y_2

/**
 * Each instance holds the two required IDs and seven paging and ordering values; the only item-ref
 * paging value it holds is itemRefFirst.
 */
class PageContainersQuery(
    val channelID: String,
    val pageID: String,
    val after: X_2,
    val first: X_2,
    val before: X_2,
    val last: X_2,
    val orderBy: W_2,
    val itemRefFirst: X_2,
    val itemRefOrderBy: W_2
) : Z_2 {
    /**
     * The root field is named "data" on QueryType and uses pageContainersSelections as its child
     * selections.
     */
    override fun a(): p_2 = p_2("data", QueryType.type, null, emptyList(), emptyList(),
            PageContainerUnionSelections2.pageContainersSelections)

    override fun b(): F9.h_2 = d_2.c(PageContainersAdapter, false)

    /**
     * Writes names in a fixed order. For example, if only first is a W_2, the object gets
     * channelID, pageID, first, orderBy and itemRefOrderBy, in that order.
     */
    override fun c(writer: Z5.f, customScalarAdapters: y_2) {
        writer.I0("channelID")
        d_2.a.C(writer, customScalarAdapters, channelID)
        writer.I0("pageID")
        d_2.a.C(writer, customScalarAdapters, pageID)
        // The document declares after and before as Cursor, and first, last and itemRefFirst as
        // Int; the code writes the former through d_2.h and the latter through d_2.f.
        if (after is W_2) {
            writer.I0("after")
            d_2.d(d_2.h).P(writer, customScalarAdapters, after)
        }
        if (first is W_2) {
            writer.I0("first")
            d_2.d(d_2.f).P(writer, customScalarAdapters, first)
        }
        if (before is W_2) {
            writer.I0("before")
            d_2.d(d_2.h).P(writer, customScalarAdapters, before)
        }
        if (last is W_2) {
            writer.I0("last")
            d_2.d(d_2.f).P(writer, customScalarAdapters, last)
        }
        // orderBy is written with no check, unlike the paging values, so the variable is always
        // sent even though the document declares a DESC CREATED_AT default for it.
        writer.I0("orderBy")
        d_2.d(d_2.b(d_2.c(GraphQlTypeAdapter.pageContainerUnionOrderAdapter,
                false))).P(writer, customScalarAdapters, orderBy)
        if (itemRefFirst is W_2) {
            writer.I0("itemRefFirst")
            d_2.d(d_2.f).P(writer, customScalarAdapters, itemRefFirst)
        }
        // Also always written; in the document, only the StaticPageContainer fragment passes
        // $itemRefOrderBy to itemRefs, while the dynamic container's itemRefs call leaves it out.
        writer.I0("itemRefOrderBy")
        d_2.d(d_2.b(d_2.c(GraphQlTypeAdapter.pageContainerItemRefOrderAdapter,
                false))).P(writer, customScalarAdapters, itemRefOrderBy)
    }

    /**
     * Returns a fixed identifier string that is the same for every instance.
     */
    override fun d(): kotlin.String =
        "dc42b256d41226566c7aff8599f0081340a4194e7e285c2fc3737e016b80e4ef"

    override fun e(): kotlin.String = OPERATION_DOCUMENT

    /**
     * Compares every held field in constructor order and returns false at the first mismatch.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is PageContainersQuery) return false
        if (channelID != other.channelID) return false
        if (pageID != other.pageID) return false
        if (after != other.after) return false
        if (first != other.first) return false
        if (before != other.before) return false
        if (last != other.last) return false
        if (orderBy != other.orderBy) return false
        // itemRefAfter, itemRefBefore and itemRefLast are always absent
        if (V.a != V.a) return false
        if (itemRefFirst != other.itemRefFirst) return false
        if (V.a != V.a) return false
        if (V.a != V.a) return false
        if (itemRefOrderBy != other.itemRefOrderBy) return false

        return true
    }

    /**
     * Folds the values into a 31-based hash in the document's variable order, using V.a.hashCode()
     * in the itemRefAfter, itemRefBefore and itemRefLast slots.
     */
    override fun hashCode(): kotlin.Int {
        var result = channelID.hashCode()
        result = 31 * result + pageID.hashCode()
        result = 31 * result + after.hashCode()
        result = 31 * result + first.hashCode()
        result = 31 * result + before.hashCode()
        result = 31 * result + last.hashCode()
        result = 31 * result + orderBy.hashCode()
        result = 31 * result + V.a.hashCode()
        result = 31 * result + itemRefFirst.hashCode()
        result = 31 * result + V.a.hashCode()
        result = 31 * result + V.a.hashCode()
        result = 31 * result + itemRefOrderBy.hashCode()
        return result
    }

    override fun name(): kotlin.String = "PageContainers"

    /**
     * Lists all twelve document variables and prints V.a for the three item-ref values that the
     * class does not hold.
     */
    override fun toString(): kotlin.String =
        """PageContainersQuery(channelID=$channelID, pageID=$pageID, after=$after, first=$first, before=$before, last=$last, orderBy=$orderBy, itemRefAfter=${
            V.a
        }, itemRefFirst=$itemRefFirst, itemRefBefore=${V.a}, itemRefLast=${V.a}, itemRefOrderBy=$itemRefOrderBy)"""

    companion object {
        /**
         * The document is built with a single append into a val rather than a const; besides the
         * query, it holds every fragment that BasicPageContainerUnionConnection reaches, including
         * the item-ref paging arguments.
         */
        val OPERATION_DOCUMENT: kotlin.String = buildString {
            append("query PageContainers(${'$'}channelID: ID!, ${'$'}pageID: ID!, ${'$'}after: Cursor, ${'$'}first: Int, ${'$'}before: Cursor, ${'$'}last: Int, ${'$'}orderBy: PageContainerUnionOrder = { direction: DESC field: CREATED_AT } , ${'$'}itemRefAfter: Cursor, ${'$'}itemRefFirst: Int, ${'$'}itemRefBefore: Cursor, ${'$'}itemRefLast: Int, ${'$'}itemRefOrderBy: PageContainerItemRefOrder = { direction: DESC field: CREATED_AT } ) { pageContainers(ChannelID: ${'$'}channelID, PageID: ${'$'}pageID, After: ${'$'}after, First: ${'$'}first, Before: ${'$'}before, Last: ${'$'}last, OrderBy: ${'$'}orderBy) { __typename ...BasicPageContainerUnionConnection } }  fragment BasicPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment ApolloAudience on Conditional { id }  fragment ApolloSubscription on ChannelSubscription { id title description level price color visibility currency annualPrice featured }  fragment ApolloVideoPageItem on Video { id title url duration description publishedAt createdAt visibility views hasAccess thumbnail playbackPosition audiences { __typename ...ApolloAudience } showViews subscription { __typename ...ApolloSubscription } layout status }  fragment ApolloLivestreamPageItem on Livestream { id duration clipDuration state title url clipURL description publishedAt createdAt visibility views showViews activeViewerCount hasAccess thumbnail audiences { __typename ...ApolloAudience } playbackPosition subscription { __typename ...ApolloSubscription } }  fragment BasicProduct on Product { id currency title description visibility price openURL compareAtPrice images { url id } audiences { __typename ...ApolloAudience } }  fragment ApolloPlayableItem on PlayableReturn { id title url createdAt thumbnailLocation visibility hasAccess audienceIDs }  fragment BasicItemRef on ItemRef { id contentType contentID position contentItem { __typename ... on ItemVideo { video: item { __typename ...ApolloVideoPageItem } } ... on ItemLivestream { livestream: item { __typename ...ApolloLivestreamPageItem } } ... on ItemProduct { product: item { __typename ...BasicProduct } } ... on ItemPlayable { playable: item { __typename ...ApolloPlayableItem } } } }  fragment BasicSingletonPageContainer on SingletonPageContainer { id channelID pageID language visibility position itemRef { __typename ...BasicItemRef } }  fragment BasicItemRefConnection on ItemRefConnection { edges { node { __typename ...BasicItemRef } cursor } pageInfo { __typename ...BasicPageInfo } totalCount }  fragment BasicStaticPageContainer on StaticPageContainer { id channelID pageID title layout language visibility position itemRefs(After: ${'$'}itemRefAfter, First: ${'$'}itemRefFirst, Before: ${'$'}itemRefBefore, Last: ${'$'}itemRefLast, OrderBy: ${'$'}itemRefOrderBy) { __typename ...BasicItemRefConnection } }  fragment BasicDynamicPageContainer on DynamicPageContainer { id channelID pageID title layout language visibility position itemRefs(After: ${'$'}itemRefAfter, First: ${'$'}itemRefFirst, Before: ${'$'}itemRefBefore, Last: ${'$'}itemRefLast) { __typename ...BasicItemRefConnection } }  fragment BasicPageContainerUnionConnection on PageContainerUnionConnection { pageInfo { __typename ...BasicPageInfo } edges { node { __typename ... on SingletonPageContainer { __typename ...BasicSingletonPageContainer } ... on StaticPageContainer { __typename ...BasicStaticPageContainer } ... on DynamicPageContainer { __typename ...BasicDynamicPageContainer } } cursor } totalCount }")
        }
    }
}
