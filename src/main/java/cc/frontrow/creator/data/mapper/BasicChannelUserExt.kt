/*
 * Converts the GraphQL channel-member fragment into the domain BasicChannelUser, passing its
 * fields through and translating its role.
 */
package cc.frontrow.creator.data.mapper

import cc.frontrow.creator.data.model.channel.BasicChannelUser
import cc.frontrow.creator.data.model.user.UserRole
import cc.frontrow.creator.data.type.ChannelUserRole
import cc.frontrow.creator.data.fragment.BasicChannelUser as GQLBasicChannelUser

fun GQLBasicChannelUser.toBasicChannelUser() = BasicChannelUser(
    id, userID, role.toChannelUserRole(), subscriptionID, blocked
)

/**
 * The when has no else branch, so a new role constant in the generated enum breaks compilation
 * here until it is mapped.
 */
private fun ChannelUserRole.toChannelUserRole(): UserRole = when (this) {
    ChannelUserRole.OWNER -> UserRole.OWNER
    ChannelUserRole.ADMIN -> UserRole.ADMIN
    ChannelUserRole.MODERATOR -> UserRole.MODERATOR
    ChannelUserRole.MEMBER -> UserRole.MEMBER
    ChannelUserRole.UNKNOWN__ -> UserRole.UNKNOWN
}
