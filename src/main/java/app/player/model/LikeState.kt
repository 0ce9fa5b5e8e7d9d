package app.player.model

/**
 * Whether the viewer likes the content, and how many likes it has.
 */
data class LikeState(
    val liked: Boolean,
    val likeCount: Int,
)
