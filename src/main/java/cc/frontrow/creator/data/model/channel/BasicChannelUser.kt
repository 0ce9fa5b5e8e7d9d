/*
 * Records a user's role, optional subscription ID and blocked flag under its own id.
 */
package cc.frontrow.creator.data.model.channel

import cc.frontrow.creator.data.model.user.UserRole

data class BasicChannelUser(
    val id: String, val userID: String, val role: UserRole, val subscriptionID: String?, val blocked: Boolean
)
