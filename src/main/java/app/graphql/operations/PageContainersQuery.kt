package app.graphql.operations

import app.graphql.PageContainerUnionSelections2
import app.graphql.adapter.GraphQlTypeAdapter
import app.graphql.adapter2.PageContainersAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter

/**
 * Paged query for a page's containers; the after/first/before/last arguments page the containers
 * themselves, and the itemRef arguments page the items inside each container.
 */
class PageContainersQuery(
    val channelID: String,
    val pageID: String,
    val after: Optional<*>,
    val first: Optional<*>,
    val before: Optional<*>,
    val last: Optional<*>,
    val orderBy: Optional<*>,
    val itemRefFirst: Optional<*>,
    val itemRefOrderBy: Optional<*>
) : Query<PageContainersData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(PageContainerUnionSelections2.pageContainersSelections).build()

    override fun adapter(): Adapter<PageContainersData> = PageContainersAdapter.obj(false)

    /**
     * Optional variables are written only when they are Optional<*>, so an absent value leaves the key out
     * completely and the server applies its own default instead of receiving null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("channelID")
        StringAdapter.toJson(writer, customScalarAdapters, channelID)
        writer.name("pageID")
        StringAdapter.toJson(writer, customScalarAdapters, pageID)
        // Cursor variables use the NullableAnyAdapter adapter and count variables use NullableIntAdapter, which matches the
        // Cursor and Int types declared in the document.
        if (after is Optional<*>) {
            writer.name("after")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, after)
        }
        if (first is Optional<*>) {
            writer.name("first")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
        }
        if (before is Optional<*>) {
            writer.name("before")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, before)
        }
        if (last is Optional<*>) {
            writer.name("last")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, last)
        }
        // orderBy is written even when it has no value, unlike the paging variables, because the
        // document gives it a default.
        writer.name("orderBy")
        GraphQlTypeAdapter.pageContainerUnionOrderAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, orderBy)
        if (itemRefFirst is Optional<*>) {
            writer.name("itemRefFirst")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, itemRefFirst)
        }
        // itemRefAfter, itemRefBefore and itemRefLast are never written, so those variables always
        // fall back to the server-side defaults.
        writer.name("itemRefOrderBy")
        GraphQlTypeAdapter.pageContainerItemRefOrderAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, itemRefOrderBy)
    }

    /**
     * Hash of OPERATION_DOCUMENT; editing the document without changing this value breaks any
     * persisted-query lookup.
     */
    override fun id(): kotlin.String =
        "dc42b256d41226566c7aff8599f0081340a4194e7e285c2fc3737e016b80e4ef"

    override fun document(): kotlin.String = OPERATION_DOCUMENT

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
        if (Optional.Absent != Optional.Absent) return false
        if (itemRefFirst != other.itemRefFirst) return false
        if (Optional.Absent != Optional.Absent) return false
        if (Optional.Absent != Optional.Absent) return false
        if (itemRefOrderBy != other.itemRefOrderBy) return false

        return true
    }

    /**
     * Every optional argument contributes its hash, including the fixed Optional.Absent slots, so two queries
     * with the same arguments always produce the same hash.
     */
    override fun hashCode(): kotlin.Int {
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

    override fun name(): kotlin.String = "PageContainers"

    override fun toString(): kotlin.String =
        """PageContainersQuery(channelID=$channelID, pageID=$pageID, after=$after, first=$first, before=$before, last=$last, orderBy=$orderBy, itemRefAfter=${
            Optional.Absent
        }, itemRefFirst=$itemRefFirst, itemRefBefore=${Optional.Absent}, itemRefLast=${Optional.Absent}, itemRefOrderBy=$itemRefOrderBy)"""

    companion object {
        /**
         * Fragment variables such as itemRefFirst are declared on the operation itself. The
         * dynamic container's itemRefs takes no OrderBy argument, so itemRefOrderBy applies only
         * to static containers.
         */
        val OPERATION_DOCUMENT: kotlin.String = buildString {
            append("query PageContainers(${'$'}channelID: ID!, ${'$'}pageID: ID!, ${'$'}after: Cursor, ${'$'}first: Int, ${'$'}before: Cursor, ${'$'}last: Int, ${'$'}orderBy: PageContainerUnionOrder = { direction: DESC field: CREATED_AT } , ${'$'}itemRefAfter: Cursor, ${'$'}itemRefFirst: Int, ${'$'}itemRefBefore: Cursor, ${'$'}itemRefLast: Int, ${'$'}itemRefOrderBy: PageContainerItemRefOrder = { direction: DESC field: CREATED_AT } ) { pageContainers(ChannelID: ${'$'}channelID, PageID: ${'$'}pageID, After: ${'$'}after, First: ${'$'}first, Before: ${'$'}before, Last: ${'$'}last, OrderBy: ${'$'}orderBy) { __typename ...BasicPageContainerUnionConnection } }  fragment BasicPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment ApolloAudience on Conditional { id }  fragment ApolloSubscription on ChannelSubscription { id title description level price color visibility currency annualPrice featured }  fragment ApolloVideoPageItem on Video { id title url duration description publishedAt createdAt visibility views hasAccess thumbnail playbackPosition audiences { __typename ...ApolloAudience } showViews subscription { __typename ...ApolloSubscription } layout status }  fragment ApolloLivestreamPageItem on Livestream { id duration clipDuration state title url clipURL description publishedAt createdAt visibility views showViews activeViewerCount hasAccess thumbnail audiences { __typename ...ApolloAudience } playbackPosition subscription { __typename ...ApolloSubscription } }  fragment BasicProduct on Product { id currency title description visibility price openURL compareAtPrice images { url id } audiences { __typename ...ApolloAudience } }  fragment ApolloPlayableItem on PlayableReturn { id title url createdAt thumbnailLocation visibility hasAccess audienceIDs }  fragment BasicItemRef on ItemRef { id contentType contentID position contentItem { __typename ... on ItemVideo { video: item { __typename ...ApolloVideoPageItem } } ... on ItemLivestream { livestream: item { __typename ...ApolloLivestreamPageItem } } ... on ItemProduct { product: item { __typename ...BasicProduct } } ... on ItemPlayable { playable: item { __typename ...ApolloPlayableItem } } } }  fragment BasicSingletonPageContainer on SingletonPageContainer { id channelID pageID language visibility position itemRef { __typename ...BasicItemRef } }  fragment BasicItemRefConnection on ItemRefConnection { edges { node { __typename ...BasicItemRef } cursor } pageInfo { __typename ...BasicPageInfo } totalCount }  fragment BasicStaticPageContainer on StaticPageContainer { id channelID pageID title layout language visibility position itemRefs(After: ${'$'}itemRefAfter, First: ${'$'}itemRefFirst, Before: ${'$'}itemRefBefore, Last: ${'$'}itemRefLast, OrderBy: ${'$'}itemRefOrderBy) { __typename ...BasicItemRefConnection } }  fragment BasicDynamicPageContainer on DynamicPageContainer { id channelID pageID title layout language visibility position itemRefs(After: ${'$'}itemRefAfter, First: ${'$'}itemRefFirst, Before: ${'$'}itemRefBefore, Last: ${'$'}itemRefLast) { __typename ...BasicItemRefConnection } }  fragment BasicPageContainerUnionConnection on PageContainerUnionConnection { pageInfo { __typename ...BasicPageInfo } edges { node { __typename ... on SingletonPageContainer { __typename ...BasicSingletonPageContainer } ... on StaticPageContainer { __typename ...BasicStaticPageContainer } ... on DynamicPageContainer { __typename ...BasicDynamicPageContainer } } cursor } totalCount }")
        }
    }
}
