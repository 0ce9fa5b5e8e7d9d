/*
 * Immutable value for a comment's id, creation instant and message reference; equality compares
 * all three.
 */
package cc.frontrow.creator.ui.details.video

import kotlinx.datetime.Instant

data class CommentRef(
    val id: String,
    val creationTimestamp: Instant,
    val messageRef: String,
)
