/*
 * Pairs a comment's id with its creation instant.
 */
package cc.frontrow.creator.ui.player.video

import kotlinx.datetime.Instant

/**
 * Equality and hashing compare both id and timestamp.
 */
data class CommentRef(
    val id: String,
    val creationTimestamp: Instant,
)
