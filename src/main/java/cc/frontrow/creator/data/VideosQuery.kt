/*
 * Describes a paged GraphQL query that lists a channel's videos, with an optional text filter and
 * cursor arguments for moving forwards or backwards. The Apollo runtime sends the operation text
 * and id from the companion. It writes the variables through the variables adapter and parses the
 * reply into Data. That Data holds one Videos with a total count, page info and edges of
 * BasicVideo nodes. The arguments follow the connection pattern: after and first pair with
 * endCursor and hasNextPage, and before and last pair with startCursor and hasPreviousPage.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.VideosQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.VideosQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicVideo
import cc.frontrow.creator.data.selections.VideosQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Every argument except channelID defaults to Optional.Absent, which Apollo keeps distinct from
 * Optional.Present(null), so an unset argument differs from one set to null.
 */
data class VideosQuery(
    val channelID: String,
    val filter: Optional<String> = Optional.Absent,
    val after: Optional<Any?> = Optional.Absent,
    val first: Optional<Int> = Optional.Absent,
    val before: Optional<Any?> = Optional.Absent,
    val last: Optional<Int> = Optional.Absent,
) : Query<VideosQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Hands this instance to the generated variables adapter, which writes the values of the six
     * variables the document declares.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        VideosQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = VideosQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = cc.frontrow.creator.data.type.Query.type)
    .selections(VideosQuerySelections.__root)
    .build()

    companion object {
        const val OPERATION_ID: String =
                "bd071566132afc2f6c7e50d8b0a29058be797bdec4980d7bbc3661861452b493"

        // Declares six variables, and channelID (ID!) is the only non-null one, matching the only
        // constructor property that is not Optional.
        val OPERATION_DOCUMENT: String
            get() = "query Videos(${'$'}channelID: ID!, ${'$'}filter: String, ${'$'}after: Cursor, ${'$'}first: Int, ${'$'}before: Cursor, ${'$'}last: Int) { videos(ChannelID: ${'$'}channelID, Filter: ${'$'}filter, After: ${'$'}after, First: ${'$'}first, Before: ${'$'}before, Last: ${'$'}last) { totalCount pageInfo { hasNextPage hasPreviousPage endCursor startCursor } edges { node { __typename ...BasicVideo } } } }  fragment BasicVideo on Video { id title duration channelID status description publishedAt visibility views likeCount likedByMe comments hasAccess subscriptionID url thumbnail trickplayURL createdAt styleType playbackPosition }"

        const val OPERATION_NAME: String = "Videos"
    }

    data class Data(
        val videos: Videos,
    ) : Query.Data

    /**
     * The edges list is nullable, its entries are nullable and Edge.node is nullable too, so
     * reading a video checks three levels; totalCount is read as its own field rather than counted
     * from edges.
     */
    data class Videos(
        val totalCount: Int,
        val pageInfo: PageInfo,
        val edges: List<Edge?>?,
    )

    /**
     * The cursors share the Any? type of the after and before arguments, so endCursor can be
     * passed back as after and startCursor as before.
     */
    data class PageInfo(
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val endCursor: Any?,
        val startCursor: Any?,
    )

    data class Edge(
        val node: Node?,
    )

    /**
     * Holds __typename plus the BasicVideo fragment fields that the document spreads into each
     * node.
     */
    data class Node(
        val __typename: String,
        val basicVideo: BasicVideo,
    )
}
