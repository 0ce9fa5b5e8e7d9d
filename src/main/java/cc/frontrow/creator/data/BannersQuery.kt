/*
 * Defines a cursor-paginated GraphQL query that lists the banners of one channel for the Apollo
 * Kotlin runtime. The constructor takes the page variables, and the runtime writes them through
 * the variables adapter. The response adapter then parses the reply into Data. That holds the
 * page's endCursor and a list of edges, and each edge wraps a node that carries the BasicBanner
 * fragment fields. Because endCursor has the same type as after, a caller can pass it back as
 * after to request the following page.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.BannersQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.BannersQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicBanner
import cc.frontrow.creator.data.selections.BannersQuerySelections
import cc.frontrow.creator.data.type.BannerOrder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Only channelID is required. Every other variable defaults to Optional.Absent, which leaves it
 * out of the request, whereas Optional.Present(null) sends an explicit null. after and before are
 * Any? because the document types them as the custom Cursor scalar.
 */
data class BannersQuery(
    val channelID: String,
    val after: Optional<Any?> = Optional.Absent,
    val first: Optional<Int?> = Optional.Absent,
    val before: Optional<Any?> = Optional.Absent,
    val last: Optional<Int?> = Optional.Absent,
    val orderBy: Optional<BannerOrder> = Optional.Absent
) : Query<BannersQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = cc.frontrow.creator.data.type.Query.type
    ).selections(BannersQuerySelections.__root).build()

    override fun adapter(): Adapter<Data> = BannersQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        BannersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    @Suppress("SpellCheckingInspection")
    public companion object {
        public const val OPERATION_ID: String =
        "5890d2374f8de7d0b0702b0aee5adb8802743b5255743223d974cca47f8fe599"

        /**
         * As in the single-banner query, ${'$'} yields a literal dollar sign. The operation
         * selects pageInfo.endCursor and edges.node, and each node spreads ...BasicBanner.
         */
        public val OPERATION_DOCUMENT: String
            get() = "query Banners(${'$'}channelID: ID!, ${'$'}after: Cursor, ${'$'}first: Int, ${'$'}before: Cursor, ${'$'}last: Int, ${'$'}orderBy: BannerOrder) { banners(ChannelID: ${'$'}channelID, After: ${'$'}after, First: ${'$'}first, Before: ${'$'}before, Last: ${'$'}last, OrderBy: ${'$'}orderBy) { pageInfo { endCursor } edges { node { __typename ...BasicBanner } } } }  fragment BasicBanner on Banner { id title subtitle visibility thumbnail contentType primaryActionTitle url uiStyle uiStyleCustomURL channelID videoID livestreamID productID podcastID }"

        public const val OPERATION_NAME: String = "Banners"
    }

    @Suppress("ArrayInDataClass")
    data class Data(
        val banners: Banners
    ) : Query.Data

    /**
     * Both the edges list and its elements are nullable, so callers must handle a null list as
     * well as null entries, for example with orEmpty().filterNotNull().
     */
    @Suppress("ArrayInDataClass")
    data class Banners(
        val pageInfo: PageInfo,
        val edges: List<Edge?>?
    )

    /**
     * endCursor is nullable and shares the Any? type of after, so it can be fed straight back as
     * Optional.Present(endCursor).
     */
    @Suppress("ArrayInDataClass")
    data class PageInfo(
        val endCursor: Any?
    )

    /**
     * node is nullable even when the edge itself is present, so a non-null edge may still carry no
     * banner.
     */
    @Suppress("ArrayInDataClass")
    data class Edge(
        val node: Node?
    )

    @Suppress("ArrayInDataClass")
    data class Node(
        val __typename: String,
        val basicBanner: BasicBanner
    )
}
