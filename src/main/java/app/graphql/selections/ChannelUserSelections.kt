/*
 * Lists the channel-user fields that ChannelSelections embeds under its ChannelUser fragment.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.IdType
import cc.frontrow.creator.data.type.ChannelUserRole
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull

object ChannelUserSelections {

    /**
     * Every field is required except `subscriptionID`, which may be null. Changing this list
     * changes what every channel's `myChannelUser` selects.
     */
    val channelUserFields = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "userID",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "role",
            type = ChannelUserRole.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "subscriptionID",
            type = IdType.type
        ).build(),
        CompiledField.Builder(
            name = "blocked",
            type = BooleanType.type.notNull()
        ).build()
    )
}
