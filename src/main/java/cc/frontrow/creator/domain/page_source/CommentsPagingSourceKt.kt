@file:JvmName("CommentsPagingSourceKt")

package cc.frontrow.creator.domain.page_source

import cc.frontrow.creator.data.model.comment.Comment

// cut off the trailing comments whose timestamp is later than the given one
internal fun removeCommentsBefore(
    comments: List<Comment>,
    timestamp: Long
): List<Comment> {
    // Scans from the end for the last comment at or before the timestamp; this assumes the list is
    // ordered by timestamp.
    val li = comments.listIterator(comments.size)
    var indexToRemove = -1
    while (li.hasPrevious()) {
        val item = li.previous()
        if (item.timestamp <= timestamp) {
            indexToRemove = li.nextIndex()
            break
        }
    }
    // If none qualifies the index stays -1 and an empty list is returned.
    return comments.subList(0, indexToRemove + 1)
}
