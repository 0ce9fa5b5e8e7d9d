/*
 * Describes, as Apollo compiled selections, a query whose root field video takes the channelID and
 * videoID variables. It returns id, a few text fields, status, visibility, a nested subscription
 * object and a tags connection. Small lists are declared first and nested inside larger ones
 * through selections(). The tree therefore reads bottom-up: videoSelections wraps
 * subscriptionFields, which wraps channelSubscriptionSelections and edgesSelections, and
 * edgesSelections wraps nodeSelections and then tagSelections. Kotlin initialises an object's
 * properties in declaration order, so each list must stay below every list it references, or it
 * would capture a value that is not yet initialised.
 */
package app.graphql

import cc.frontrow.creator.data.type.VideoStatus
import cc.frontrow.creator.data.type.VideoVisibility
import app.graphql.selections.ChannelSubscriptionSelections
import app.graphql.selections.TagSelections
import app.graphql.types.ChannelSubscriptionType
import app.graphql.types.StringType
import app.graphql.types.IdType
import app.graphql.types.TagConnectionType
import app.graphql.types.TagEdgeType
import app.graphql.types.TagType
import app.graphql.types.VideoType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ChannelSubscriptionQuery {
    /**
     * Pairs a non-null __typename with a fragment conditioned on ChannelSubscription, so the
     * shared ChannelSubscriptionSelections fields apply only when the returned object's typename
     * is that type.
     */
    val channelSubscriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ChannelSubscription",
            possibleTypes = listOf("ChannelSubscription")
        ).selections(ChannelSubscriptionSelections.channelSubscriptionFields)
            .build()
    )
    val tagSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),

        CompiledFragment.Builder(
            typeCondition = "Tag",
            possibleTypes = listOf("Tag")
        ).selections(TagSelections.tagFields)
            .build()
    )
    /**
     * node has no notNull(), so a tag edge may carry no tag; when a tag is present, its fields
     * come through tagSelections.
     */
    val nodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "node",
            type = TagType.tagType
        ).selections(tagSelections)
            .build()
    )
    /**
     * edges uses list() without notNull(), so both the list itself and each edge in it may be
     * null.
     */
    val edgesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "edges",
            type = TagEdgeType.tagEdgeType.list()
        ).selections(nodeSelections)
            .build()
    )
    /**
     * Only id, status, visibility and the tags connection are marked non-null here; title,
     * description, url, thumbnail and subscription may come back null.
     */
    val subscriptionFields: List<CompiledSelection> = listOf(CompiledField.Builder(
        name = "id",
        type = IdType.type.notNull()
    ).build(), CompiledField.Builder(
        name = "title",
        type = StringType.type
    ).build(), CompiledField.Builder(
        name = "description",
        type = StringType.type
    ).build(), CompiledField.Builder(
        name = "status",
        type = VideoStatus.type.notNull()
    ).build(), CompiledField.Builder(
        name = "visibility",
        type = VideoVisibility.type.notNull()
    ).build(), CompiledField.Builder(
        name = "url",
        type = StringType.type
    ).build(), CompiledField.Builder(
        name = "thumbnail",
        type = StringType.type
    ).build(), CompiledField.Builder(
        name = "subscription",
        type = ChannelSubscriptionType.channelSubscriptionType
    ).selections(channelSubscriptionSelections)
        .build(),
        CompiledField.Builder(
            name = "tags",
            type = TagConnectionType.tagConnectionType.notNull()
        ).selections(edgesSelections)
            .build()
    )
    /**
     * Both arguments read operation variables, so a caller must supply channelID and videoID, and
     * the strings passed to CompiledVariable must match those variable names exactly.
     */
    val videoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "video",
            type = VideoType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "ChannelID",
                    value = CompiledVariable("channelID")
                ),
                CompiledArgument(
                    name = "VideoID",
                    value = CompiledVariable("videoID")
                )
            )
        ).selections(subscriptionFields)
            .build()
    )
}
