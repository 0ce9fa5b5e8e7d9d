/*
 * Builds the Apollo selection set for a video, including two nested object fields whose
 * sub-selections pair a __typename field with an inline fragment. Those fragments take their
 * contents from ConditionalFragmentSelections and ChannelSubscriptionFields, so changing either
 * list changes what is selected here. The object's properties refer to one another, which makes
 * their declaration order matter.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.ChannelSubscriptionType
import app.graphql.types.ConditionalType
import app.graphql.types.DateTimeType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.StringType
import cc.frontrow.creator.data.type.VideoLayout
import cc.frontrow.creator.data.type.VideoStatus
import cc.frontrow.creator.data.type.VideoVisibility
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object VideoFields {

    /**
     * Selecting __typename lets the inline fragment below apply only when the returned object's
     * type is Conditional. Each element of the audiences list is read through this selection.
     */
    val conditionalSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Conditional",
            possibleTypes = listOf("Conditional")
        ).selections(ConditionalFragmentSelections.selections)
            .build()
    )

    /**
     * Follows the same pattern as conditionalSelections, but the fragment reuses
     * ChannelSubscriptionFields.fields whole, so the subscription's fields are defined in one
     * place.
     */
    val subscriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ChannelSubscription",
            possibleTypes = listOf("ChannelSubscription")
        ).selections(ChannelSubscriptionFields.fields)
            .build()
    )

    /**
     * Object properties initialize from top to bottom, so this list must stay below
     * conditionalSelections and subscriptionSelections; if it moved above them, it would capture
     * null for those sub-selections. subscription is the only object field left nullable, so a
     * video may come back without one, and audiences is a nullable list of non-null elements.
     */
    val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id", type = IdType.type.notNull()
        ).build(), CompiledField.Builder(
            name = "title", type = StringType.type
        ).build(), CompiledField.Builder(
            name = "url", type = StringType.type
        ).build(), CompiledField.Builder(
            name = "duration", type = IntType.type
        ).build(), CompiledField.Builder(
            name = "description", type = StringType.type
        ).build(), CompiledField.Builder(
            name = "publishedAt", type = DateTimeType.type
        ).build(), CompiledField.Builder(
            name = "createdAt", type = DateTimeType.type.notNull()
        ).build(), CompiledField.Builder(
            name = "visibility", type = VideoVisibility.type.notNull()
        ).build(), CompiledField.Builder(
            name = "views", type = IntType.type.notNull()
        ).build(), CompiledField.Builder(
            name = "hasAccess", type = BooleanType.type.notNull()
        ).build(), CompiledField.Builder(
            name = "thumbnail", type = StringType.type
        ).build(), CompiledField.Builder(
            name = "playbackPosition", type = IntType.type.notNull()
        ).build(), CompiledField.Builder(
            name = "audiences", type = ConditionalType.type.notNull().list()
        ).selections(conditionalSelections)
            .build(),

        CompiledField.Builder(
            name = "showViews", type = BooleanType.type.notNull()
        ).build(),

        CompiledField.Builder(
            name = "subscription", type = ChannelSubscriptionType.channelSubscriptionType
        ).selections(subscriptionSelections).build(),

        CompiledField.Builder(
            name = "layout", type = VideoLayout.type.notNull()
        ).build(),

        CompiledField.Builder(
            name = "status", type = VideoStatus.type.notNull()
        ).build()
    )
}
