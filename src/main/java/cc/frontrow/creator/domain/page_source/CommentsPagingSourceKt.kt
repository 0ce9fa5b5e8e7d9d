@file:JvmName("CommentsPagingSourceKt")

package cc.frontrow.creator.domain.page_source

import cc.frontrow.creator.data.model.comment.Comment

// keeps the local comments (newest first) later than the given timestamp: older ones the server already returned
internal fun removeCommentsBefore(
    comments: List<Comment>,
    timestamp: Long
): List<Comment> {
    // The local copy of a comment the server returned has the server's timestamp: it is dropped, not shown twice.
    return comments.takeWhile { it.timestamp > timestamp }
}
