/*
 * Builds the compiled selection tree for a query that asks a channel's search index for at most
 * one item of each of three content types. Each chain is built from the leaf up: a non-null id
 * inside pageItem, inside node, inside edges. searchSelections then places three aliased search
 * fields at the root, and each alias gets its own structurally identical chain. Object properties
 * initialize in textual order, so every list must be declared before the list that embeds it. A
 * forward reference would be read as null during initialization.
 */
package app.graphql

import app.graphql.types.IdType
import app.graphql.types.PageItemType
import app.graphql.types.SearchIndexConnectionType
import app.graphql.types.SearchIndexEdgeType
import app.graphql.types.SearchIndexType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * GraphQL selections for channel search and content search operations.
 * These selections are used for searching content within a channel.
 */
object ChannelSearchSelections {

    /**
     * Leaf of the verticalVideo chain: a non-null ID with no sub-selections.
     */
    val idSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build()
    )

    /**
     * pageItem has no notNull, so the response may carry null here, and the id beneath it is then
     * absent.
     */
    val pageItemSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "pageItem",
            type = PageItemType.pageItemType
        ).selections(idSelections).build()
    )

    /**
     * node is also nullable. It wraps pageItemSelections.
     */
    val nodeSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "node",
            type = SearchIndexType.type
        ).selections(pageItemSelections).build()
    )

    /**
     * edges is a nullable list whose entries are also nullable, because neither level has notNull.
     * searchSelections attaches this chain under the verticalVideo alias.
     */
    val edgesSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "edges",
            type = SearchIndexEdgeType.type.list()
        ).selections(nodeSelections).build()
    )

    /**
     * Leaf of the chain used under the livestream alias. It has the same shape as idSelections.
     */
    val idOnlySelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build()
    )

    /**
     * Nullable pageItem holding idOnlySelections.
     */
    val pageItemOnlySelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "pageItem",
            type = PageItemType.pageItemType
        ).selections(idOnlySelections).build()
    )

    /**
     * Nullable node holding pageItemOnlySelections.
     */
    val nodeOnlySelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "node",
            type = SearchIndexType.type
        ).selections(pageItemOnlySelections).build()
    )

    /**
     * Top of the livestream chain, attached by searchSelections to the second search field.
     */
    val edgesOnlySelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "edges",
            type = SearchIndexEdgeType.type.list()
        ).selections(nodeOnlySelections).build()
    )

    /**
     * Leaf of the chain used under the video alias.
     */
    val idPlainSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build()
    )

    /**
     * Nullable pageItem holding idPlainSelections.
     */
    val pageItemPlainSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "pageItem",
            type = PageItemType.pageItemType
        ).selections(idPlainSelections).build()
    )

    /**
     * Nullable node holding pageItemPlainSelections.
     */
    val nodePlainSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "node",
            type = SearchIndexType.type
        ).selections(pageItemPlainSelections).build()
    )

    /**
     * Despite its name, this requests the same edges field as the other two chains. It is attached
     * only under the video alias.
     */
    val videoEdgesSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "edges",
            type = SearchIndexEdgeType.type.list()
        ).selections(nodePlainSelections).build()
    )

    /**
     * The three search fields share one name, so the aliases give each its own response key. For a
     * given channelID variable, the result has the keys verticalVideo, livestream and video, each
     * with an edges list. Only channelID comes from a variable. ContentType, Filter and First are
     * fixed literals. First is 1, so each edges list holds at most one entry. The caller must
     * define channelID, or all three fields lack their channel argument.
     */
    val searchSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "search",
            type = SearchIndexConnectionType.type.notNull()
        ).alias("verticalVideo").arguments(
            listOf(
                CompiledArgument(
                    "ChannelID",
                    CompiledVariable("channelID")
                ),
                CompiledArgument(
                    "ContentType",
                    "VerticalVideo"
                ),
                CompiledArgument(
                    "Filter",
                    ""
                ),
                CompiledArgument(
                    "First",
                    1
                )
            )
        ).selections(edgesSelections).build(),
        CompiledField.Builder(
            name = "search",
            type = SearchIndexConnectionType.type.notNull()
        ).alias("livestream").arguments(
            listOf(
                CompiledArgument(
                    "ChannelID",
                    CompiledVariable("channelID")
                ),
                CompiledArgument(
                    "ContentType",
                    "Livestream"
                ),
                CompiledArgument(
                    "Filter",
                    ""
                ),
                CompiledArgument(
                    "First",
                    1
                )
            )
        ).selections(edgesOnlySelections).build(),
        CompiledField.Builder(
            name = "search",
            type = SearchIndexConnectionType.type.notNull()
        ).alias("video").arguments(
            listOf(
                CompiledArgument(
                    "ChannelID",
                    CompiledVariable("channelID")
                ),
                CompiledArgument(
                    "ContentType",
                    "HorizontalVideo"
                ),
                CompiledArgument(
                    "Filter",
                    ""
                ),
                CompiledArgument(
                    "First",
                    1
                )
            )
        ).selections(videoEdgesSelections).build()
    )
}
