/*
 * Declares, as Apollo compiled field trees, which fields a video query reads and which of them
 * must be non-null. videoSelections is the root list. Its subscription, adData and
 * trickplayThumbnails fields nest the smaller lists declared above it, and adsSelections nests
 * adItemSelections in turn. Every list is built once, when the object is first accessed, and is
 * never changed afterwards.
 */
package app.graphql.selections

import cc.frontrow.creator.data.type.VideoLayout
import cc.frontrow.creator.data.type.VideoStatus
import cc.frontrow.creator.data.type.VideoVisibility
import app.graphql.types.BooleanType
import app.graphql.types.ChannelSubscriptionType
import app.graphql.types.DateTimeType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.StringType
import app.graphql.types.TrickplayThumbnailsType
import app.graphql.types.VideoAdDataType
import app.graphql.types.VideoAdType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.list

/**
 * Properties of an object initialize in declaration order, so each list must be declared before
 * any list that nests it; moving videoSelections above its children would make it capture null
 * references during initialization.
 */
object VideoQuerySelections {
    /**
     * __typename is always requested; the fragment's selections apply only when that typename
     * matches ChannelSubscription, the one possible type listed.
     */
    val channelSubscriptionSelections = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("ChannelSubscription", listOf("ChannelSubscription")).selections(ChannelSubscriptionSelections.selections).build()
    )

    /**
     * Per ad item, only id, duration and insertAt are non-null; the button fields, title,
     * description, icon and skippableAt may come back null.
     */
    val adItemSelections = listOf(
        CompiledField.Builder("buttonTitle", StringType.type).build(),
        CompiledField.Builder("buttonURL", StringType.type).build(),
        CompiledField.Builder("title", StringType.type).build(),
        CompiledField.Builder("description", StringType.type).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("skippableAt", IntType.type).build(),
        CompiledField.Builder("icon", StringType.type).build(),
        CompiledField.Builder("duration", IntType.type.notNull()).build(),
        CompiledField.Builder("insertAt", IntType.type.notNull()).build(),
    )

    /**
     * The list itself is marked non-null but its elements are not, so ads is always present while
     * any entry may be null; each entry is read with adItemSelections. vmapURL may be null.
     */
    val adsSelections = listOf(
        CompiledField.Builder("vmapURL", StringType.type).build(),
        CompiledField.Builder("ads", VideoAdType.type.list().notNull()).selections(adItemSelections).build()
    )

    /**
     * Same typename-plus-fragment shape as the subscription selection; the fragment fields apply
     * only for the TrickplayThumbnails type.
     */
    val trickplayThumbnailsSelections = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("TrickplayThumbnails", listOf("TrickplayThumbnails")).selections(TrickplayThumbnailsSelections.selections).build()
    )

    /**
     * subscription and trickplayThumbnails are nullable objects, but adData is non-null, so every
     * video response must carry an adData object.
     */
    val videoSelections = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("title", StringType.type).build(),
        CompiledField.Builder("duration", IntType.type).build(),
        CompiledField.Builder("description", StringType.type).build(),
        CompiledField.Builder("publishedAt", DateTimeType.type).build(),
        CompiledField.Builder("createdAt", DateTimeType.type.notNull()).build(),
        CompiledField.Builder("visibility", VideoVisibility.type.notNull()).build(),
        CompiledField.Builder("views", IntType.type.notNull()).build(),
        CompiledField.Builder("likeCount", IntType.type.notNull()).build(),
        CompiledField.Builder("likedByMe", BooleanType.type.notNull()).build(),
        CompiledField.Builder("comments", IntType.type.notNull()).build(),
        CompiledField.Builder("hasAccess", BooleanType.type.notNull()).build(),
        CompiledField.Builder("subscriptionID", IdType.type).build(),
        CompiledField.Builder("chatSubscriptionID", IdType.type).build(),
        CompiledField.Builder("url", StringType.type).build(),
        CompiledField.Builder("thumbnail", StringType.type).build(),
        CompiledField.Builder("playbackPosition", IntType.type.notNull()).build(),
        CompiledField.Builder("showViews", BooleanType.type.notNull()).build(),
        CompiledField.Builder("hasChatAccess", BooleanType.type.notNull()).build(),
        CompiledField.Builder("subscription", ChannelSubscriptionType.channelSubscriptionType).selections(channelSubscriptionSelections).build(),
        CompiledField.Builder("adData", VideoAdDataType.type.notNull()).selections(adsSelections).build(),
        CompiledField.Builder("layout", VideoLayout.type.notNull()).build(),
        CompiledField.Builder("trickplayThumbnails", TrickplayThumbnailsType.trickplayThumbnailsType).selections(trickplayThumbnailsSelections).build(),
        CompiledField.Builder("status", VideoStatus.type.notNull()).build(),
    )
}
