/*
 * Builds a query that fetches one channel by the channelID variable and, in the same request, the
 * list of channel auth providers. rootSelections holds both top-level fields. The channel fields
 * come from channelTypeSelections, which delegates to a Channel fragment defined in the object of
 * the same simple name in app.graphql.selections. Lists must be declared before the lists that use
 * them, because object properties initialize in order.
 */
package app.graphql

import cc.frontrow.creator.data.type.AuthProviderType
import app.graphql.types.ChannelAuthProviderType
import app.graphql.types.ChannelType
import app.graphql.types.IdType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * GraphQL selections for channel-related queries.
 * This includes channel details and channel authentication providers.
 */
object ChannelSelections {

    /**
     * __typename is requested beside the fragment so the parser can check the Channel type
     * condition. possibleTypes lists only Channel. The fragment's fields are named with the full
     * package because a bare ChannelSelections here would resolve to this object.
     */
    val channelTypeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Channel",
            possibleTypes = listOf("Channel")
        ).selections(app.graphql.selections.ChannelSelections.channel).build()
    )

    /**
     * Nine scalar fields per provider. All are non-null except BorderColor, which may be null.
     * Type is read as the AuthProviderType enum.
     */
    val channelAuthProvidersSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "ID",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "ImageURL",
            type = StringType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "CallbackURL",
            type = StringType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "LoginURL",
            type = StringType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "Title",
            type = StringType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "BackgroundColor",
            type = StringType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "TextColor",
            type = StringType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "BorderColor",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "Type",
            type = AuthProviderType.type.notNull()
        ).build()
    )

    /**
     * channel takes channelID and must not be null. channelAuthProviders takes no arguments, so it
     * does not vary with the channel. Its type is a non-null list of non-null items: the list may
     * be empty, but an entry is never null.
     */
    val rootSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "channel",
            type = ChannelType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument(
                    "ChannelID",
                    CompiledVariable("channelID")
                )
            )
        ).selections(channelTypeSelections).build(),
        CompiledField.Builder(
            name = "channelAuthProviders",
            type = ChannelAuthProviderType.channelAuthProviderType.notNull().list().notNull()
        ).selections(channelAuthProvidersSelections).build()
    )
}
