/*
 * Holds the ten user fields that the chat history document selects. Only userId and username are
 * non-null.
 */
package app.graphql.operations

import cc.frontrow.creator.data.type.UserRole

data class User(
    val userId: String,
    val username: String,
    val profileImage: String?,
    val displayName: String?,
    val role: UserRole?,
    val blocked: Boolean?,
    val badgeURL: String?,
    val subscriptionColor: String?,
    val subscriptionID: String?,
    val subscriptionTitle: String?
)
