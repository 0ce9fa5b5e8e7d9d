/*
 * Links an id and user id to a UserRole, an optional subscription id and a blocked flag.
 */
package frontrow.channel.model

import cc.frontrow.creator.data.model.user.UserRole

data class BasicChannelUser(
    val id: String,
    val userID: String,
    val role: UserRole,
    val subscriptionID: String?,
    val blocked: Boolean,
)
