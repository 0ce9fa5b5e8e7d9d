/*
 * Builds the Apollo selection set for a livestream with its audiences and channel subscription,
 * without any ad data. livestreamFields is the public root. Its audiences field nests
 * conditionalFields, and its subscription field nests channelSubscriptionFields. Each of these
 * pairs __typename with a single-type fragment whose fields come from another selections object.
 * Because these are vals in one object that Kotlin initializes top to bottom, the two private
 * lists have to stay above livestreamFields.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.ChannelSubscriptionType
import app.graphql.types.ConditionalType
import app.graphql.types.DateTimeType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.StringType
import cc.frontrow.creator.data.type.LivestreamState
import cc.frontrow.creator.data.type.LivestreamVisibility
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Exposes only livestreamFields; the helper lists are private and are built once on first access
 * to the object.
 */
object LivestreamSubscriptionFields {
    /**
     * Selection for each audiences element. __typename lets the response be checked against the
     * Conditional type condition. Only objects that match receive the fields from
     * ConditionalFragmentSelections.selections.
     */
    private val conditionalFields =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringType.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Conditional",
                possibleTypes = listOf("Conditional"),
            ).selections(
                selections = ConditionalFragmentSelections.selections
            ).build()
        )
    /**
     * Same shape as the subscription selection used for livestreams with ads in
     * LivestreamAdFields: __typename plus a ChannelSubscription fragment over
     * ChannelSubscriptionFields.fields. Keeping the two in step means both roots read subscription
     * data the same way.
     */
    private val channelSubscriptionFields =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringType.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "ChannelSubscription",
                possibleTypes = listOf("ChannelSubscription"),
            ).selections(
                selections = ChannelSubscriptionFields.fields
            ).build()
        )
    /**
     * Root selection for a livestream. audiences is typed ConditionalType.type.notNull().list(),
     * which reads as [Conditional!]. The list itself may be null, but any element present must be
     * non-null; this is the reverse of the ads list in LivestreamAdFields. Non-null scalars
     * include id, state, createdAt, visibility, views, showViews, hasAccess and playbackPosition.
     * subscription may be null.
     */
    val livestreamFields =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = IdType.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "duration",
                type = IntType.type,
            ).build(),
            CompiledField.Builder(
                name = "clipDuration",
                type = IntType.type,
            ).build(),
            CompiledField.Builder(
                name = "state",
                type = LivestreamState.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "title",
                type = StringType.type,
            ).build(),
            CompiledField.Builder(
                name = "url",
                type = StringType.type,
            ).build(),
            CompiledField.Builder(
                name = "clipURL",
                type = StringType.type,
            ).build(),
            CompiledField.Builder(
                name = "description",
                type = StringType.type,
            ).build(),
            CompiledField.Builder(
                name = "publishedAt",
                type = DateTimeType.type,
            ).build(),
            CompiledField.Builder(
                name = "createdAt",
                type = DateTimeType.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "visibility",
                type = LivestreamVisibility.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "views",
                type = IntType.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "showViews",
                type = BooleanType.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "activeViewerCount",
                type = IntType.type,
            ).build(),
            CompiledField.Builder(
                name = "hasAccess",
                type = BooleanType.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "thumbnail",
                type = StringType.type,
            ).build(),
            CompiledField.Builder(
                name = "audiences",
                type = ConditionalType.type.notNull().list(),
            ).selections(
                selections = conditionalFields
            ).build(),
            CompiledField.Builder(
                name = "playbackPosition",
                type = IntType.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "subscription",
                type = ChannelSubscriptionType.channelSubscriptionType,
            ).selections(selections = channelSubscriptionFields).build()
        )
}
