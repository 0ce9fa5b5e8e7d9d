package app.graphql.operations

/**
 * A user mentioned in a chat message: their id and username.
 */
data class MentionedUser(
    val userId: String,
    val username: String,
)
