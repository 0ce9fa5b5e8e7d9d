/*
 * Describes, as Apollo compiled selection sets, the shape of a channel object that response or
 * cache data is read and written against. The lists are built from the bottom up: the top-level
 * `channel` list nests the rest. Data runs from channel to reviews, pages or assets, then to edges
 * and then to node, and each level names its fields and whether they may be null. Polymorphic
 * nodes select `__typename` next to a type-conditioned fragment whose fields come from other
 * selection objects. Each list is built once, when the object is first accessed, and is shared
 * after that.
 */
package app.graphql.selections

import app.graphql.types.BirthdayConfirmationType2
import app.graphql.types.BooleanType
import app.graphql.types.ChannelAssetConnectionType
import app.graphql.types.ChannelAssetEdgeType
import app.graphql.types.ChannelAssetType2
import app.graphql.types.ChannelReviewConnectionType
import app.graphql.types.ChannelReviewEdgeType
import app.graphql.types.ChannelReviewType
import app.graphql.types.ChannelUserType
import app.graphql.types.DateTimeType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.PageConnectionType
import app.graphql.types.PageEdgeType
import app.graphql.types.PageType2
import app.graphql.types.StringType
import app.graphql.types.VideoType
import cc.frontrow.creator.data.type.BirthdayConfirmationType
import cc.frontrow.creator.data.type.ChannelAssetType
import cc.frontrow.creator.data.fragment.selections.BasicReviewSelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Properties initialize top to bottom, so each list must be declared after the lists it nests. A
 * list declared later would still be null when it is read here during initialization.
 */
object ChannelSelections {

    /**
     * Only `id` is non-null, so a video with no `url` or `thumbnail` still fits this shape.
     */
    val video = listOf(
        CompiledField.Builder(
            name = "url",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "thumbnail",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build()
    )

    /**
     * `__typename` is selected beside the fragment so that the ChannelUser fields apply only when
     * the returned type name is in `possibleTypes`. Reading ChannelUserSelections here initializes
     * that object on first access.
     */
    val user = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "ChannelUser",
            possibleTypes = listOf("ChannelUser")
        ).selections(
            ChannelUserSelections.channelUserFields
        ).build()
    )

    /**
     * The confirmation type and the minimum age are required, while the background image may be
     * absent.
     */
    val birthdayConfirmation = listOf(
        CompiledField.Builder(
            name = "birthdayConfirmationType",
            type = BirthdayConfirmationType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "minimumAgeRequired",
            type = IntType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "modalBackgroundImage",
            type = StringType.type
        ).build()
    )

    /**
     * Leaf fields of one asset: a required enum `type` and an optional `url`.
     */
    val channelAssets = listOf(
        CompiledField.Builder(
            name = "type",
            type = ChannelAssetType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = StringType.type
        ).build()
    )

    /**
     * `node` is nullable, so an edge may arrive with no asset, and then none of `channelAssets`
     * applies to it.
     */
    val channelAssetEdge = listOf(
        CompiledField.Builder(
            name = "node",
            type = ChannelAssetType2.type
        ).selections(
            channelAssets
        ).build()
    )

    /**
     * `list()` without `notNull()` lets both the edges list and each of its entries be null, so
     * readers must handle a missing list, an empty list and null entries.
     */
    val channelAsset = listOf(
        CompiledField.Builder(
            name = "edges",
            type = ChannelAssetEdgeType.type.list()
        ).selections(
            channelAssetEdge
        ).build()
    )

    /**
     * Follows the same pattern as `user`: the PageSelections fields apply only when `__typename`
     * is "Page".
     */
    val pageNode = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Page",
            possibleTypes = listOf("Page")
        ).selections(
            PageSelections.pageSelections
        ).build()
    )

    /**
     * Wraps `pageNode` in the nullable `node` of one page edge.
     */
    val pageNodeField = listOf(
        CompiledField.Builder(
            name = "node",
            type = PageType2.type
        ).selections(
            pageNode
        ).build()
    )

    /**
     * As with assets, the edge list and its entries are nullable, although `pages` itself is
     * required in `channel`.
     */
    val pages = listOf(
        CompiledField.Builder(
            name = "edges",
            type = PageEdgeType.type.list()
        ).selections(
            pageNodeField
        ).build()
    )

    /**
     * Reuses the BasicReview fragment's root selections for nodes typed "ChannelReview".
     */
    val channelReviewNode = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ChannelReview",
            possibleTypes = listOf("ChannelReview")
        ).selections(
            BasicReviewSelections.__root
        ).build()
    )

    val channelReviewEdgeNode = listOf(
        CompiledField.Builder(
            name = "node",
            type = ChannelReviewType.type
        ).selections(
            channelReviewNode
        ).build()
    )

    /**
     * `totalCount` is required even when `edges` is null or empty, so a count with no edges is a
     * valid shape. The count is a separate field and is not derived from the size of the edge
     * list.
     */
    val channelReviewEdge = listOf(
        CompiledField.Builder(
            name = "totalCount",
            type = IntType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "edges",
            type = ChannelReviewEdgeType.type.list()
        ).selections(
            channelReviewEdgeNode
        ).build()
    )

    /**
     * The root channel selection lists the scalars first, then nested objects and connections that
     * each pull in a list above. `pages` and `reviews` are non-null, so a response without them
     * does not fit this shape. `birthdayConfirmation`, `welcomeVideo`, `myChannelUser` and
     * `assets` may be null.
     */
    val channel = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "createdAt",
            type = DateTimeType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "updatedAt",
            type = DateTimeType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "displayName",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "username",
            type = StringType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = StringType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "label",
            type = StringType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "profile",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "logo",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "primaryColor",
            type = StringType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "donationLanguage",
            type = BooleanType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "supportURL",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "birthdayConfirmation",
            type = BirthdayConfirmationType2.type
        ).selections(
            birthdayConfirmation
        ).build(),
        CompiledField.Builder(
            name = "welcomeVideo",
            type = VideoType.type
        ).selections(
            video
        ).build(),
        CompiledField.Builder(
            name = "myChannelUser",
            type = ChannelUserType.type
        ).selections(
            user
        ).build(),
        CompiledField.Builder(
            name = "assets",
            type = ChannelAssetConnectionType.type
        ).selections(
            channelAsset
        ).build(),
        CompiledField.Builder(
            name = "pages",
            type = PageConnectionType.type.notNull()
        ).selections(
            pages
        ).build(),
        CompiledField.Builder(
            name = "reviews",
            type = ChannelReviewConnectionType.type.notNull()
        ).selections(
            channelReviewEdge
        ).build()
    )
}
