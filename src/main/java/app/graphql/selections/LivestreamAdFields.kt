/*
 * Builds the selection set for a livestream together with its channel subscription and ad data, as
 * Apollo CompiledField lists. The public livestreamWithAdFields list is the root. It nests
 * channelSubscriptionFragment under subscription and adsRootFields under adData, and adsRootFields
 * in turn nests adFields under ads. These lists are plain vals in one object, so Kotlin
 * initializes them top to bottom when the object is first accessed. Each nested list must
 * therefore be declared above the list that uses it.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.ChannelSubscriptionType
import app.graphql.types.DateTimeType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.StringType
import app.graphql.types.VideoAdDataType
import app.graphql.types.VideoAdType
import cc.frontrow.creator.data.type.LivestreamState
import cc.frontrow.creator.data.type.LivestreamVisibility
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Holds only immutable lists, which are built once on first access to the object and shared by
 * every caller.
 */
object LivestreamAdFields {

    /**
     * Selection for the subscription field. __typename is requested so that a response object can
     * be matched against the ChannelSubscription type condition. Only on a match do the fields
     * from ChannelSubscriptionFields.fields apply. possibleTypes names a single type, so the
     * fragment covers no other concrete type.
     */
    private val channelSubscriptionFragment =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringType.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "ChannelSubscription",
                possibleTypes = listOf("ChannelSubscription"),
            ).selections(ChannelSubscriptionFields.fields).build()
        )

    /**
     * Fields of each ad inside ads. Only id (ID!), duration and insertAt (both Int!) are non-null.
     * The button texts, title, description, skippableAt and icon may come back null, so any
     * consumer must handle their absence.
     */
    private val adFields =
        listOf(
            CompiledField.Builder(
                name = "buttonTitle",
                type = StringType.type
            ).build(),
            CompiledField.Builder(
                name = "buttonURL",
                type = StringType.type
            ).build(),
            CompiledField.Builder(
                name = "title",
                type = StringType.type
            ).build(),
            CompiledField.Builder(
                name = "description",
                type = StringType.type
            ).build(),
            CompiledField.Builder(
                name = "id",
                type = IdType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "skippableAt",
                type = IntType.type
            ).build(),
            CompiledField.Builder(
                name = "icon",
                type = StringType.type
            ).build(),
            CompiledField.Builder(
                name = "duration",
                type = IntType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "insertAt",
                type = IntType.type.notNull()
            ).build()
        )

    /**
     * Selection for adData. The ads type is built as VideoAdType.type.list().notNull(), which
     * reads inside-out as [VideoAd]!. The list itself must be present, but its items are nullable,
     * because notNull wraps the list rather than the element. vmapURL is a nullable string next to
     * it.
     */
    private val adsRootFields =
        listOf(
            CompiledField.Builder(
                name = "vmapURL",
                type = StringType.type
            ).build(),
            CompiledField.Builder(
                name = "ads",
                type = VideoAdType.type.list().notNull()
            ).selections(adFields).build()
        )

    /**
     * Root selection for a livestream. Non-null scalars carry notNull(): id, state, createdAt,
     * visibility, views, likeCount, comments, hasAccess, likedByMe, showViews, hasChatAccess and
     * playbackPosition. The rest, such as duration, publishedAt and subscriptionID, are nullable.
     * subscription is nullable and selects through channelSubscriptionFragment, while adData is
     * non-null and selects through adsRootFields. Both lists must already be initialized above
     * this one.
     */
    val livestreamWithAdFields =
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
                name = "state",
                type = LivestreamState.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "title",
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
                name = "activeViewerCount",
                type = IntType.type,
            ).build(),
            CompiledField.Builder(
                name = "likeCount",
                type = IntType.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "comments",
                type = IntType.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "subscriptionID",
                type = IdType.type,
            ).build(),
            CompiledField.Builder(
                name = "hasAccess",
                type = BooleanType.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "likedByMe",
                type = BooleanType.type.notNull(),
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
                name = "thumbnail",
                type = StringType.type,
            ).build(),
            CompiledField.Builder(
                name = "clipDuration",
                type = IntType.type,
            ).build(),
            CompiledField.Builder(
                name = "showViews",
                type = BooleanType.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "hasChatAccess",
                type = BooleanType.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "chatSubscriptionID",
                type = IdType.type,
            ).build(),
            CompiledField.Builder(
                name = "playbackPosition",
                type = IntType.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "subscription",
                type = ChannelSubscriptionType.channelSubscriptionType,
            ).selections(channelSubscriptionFragment).build(),
            CompiledField.Builder(
                name = "adData",
                type = VideoAdDataType.type.notNull(),
            ).selections(adsRootFields).build()
        )
}
