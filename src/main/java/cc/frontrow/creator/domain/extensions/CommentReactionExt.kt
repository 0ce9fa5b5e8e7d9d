/*
 * Updates reactions on a list of comments without changing it in place, returning new lists and
 * copied items. modifyReactions picks the path: removal by the user's reaction id, or adding a
 * reaction string. Either path rewrites only the comment whose id matches. That comment's
 * reactions are then re-sorted by count, highest first, with ties ordered by
 * localReactionTimestamp ascending.
 */
package cc.frontrow.creator.domain.extensions

import cc.frontrow.creator.data.model.comment.Comment
import cc.frontrow.creator.data.model.comment.CommentReaction
import java.util.UUID

fun List<Comment>.modifyReactions(commentId: String, myReactionId: String? = null, reaction: String? = null): List<Comment> {
    var out = this
    // A non-null myReactionId wins even when a reaction is also passed; with both null the list
    // comes back unchanged.
    if (myReactionId != null) {
        out = out.onRemoveReaction(commentId, myReactionId)
    } else if (reaction != null) {
        out = out.addReactionToComment(commentId, reaction)
    }
    return out
}

private fun List<Comment>.onRemoveReaction(commentId: String, myReactionId: String): List<Comment> {
    val out = map {
        if (it.id == commentId) {
            val commentReactions = it.commentReactions.removeReactionByReactionId(myReactionId)
            it.copy(commentReactions = commentReactions)
        } else {
            it
        }
    }
    return out.toList()
}

fun List<CommentReaction>.removeReactionByReactionId(myReactionId: String): List<CommentReaction> {
    return asSequence()
            .mapNotNull {
                if (it.myReactionID == myReactionId) {
                    // A reaction counted only by this user is dropped entirely; for example, count
                    // 3 becomes 2 and the user's id is cleared.
                    if (it.count == 1) {
                        null
                    } else {
                        it.copy(count = it.count - 1, myReactionID = null)
                    }
                } else {
                    it
                }
            }
            .sortedWith(compareByDescending<CommentReaction> { it.count }.thenBy { it.localReactionTimestamp })
            .toList()
}

private fun List<Comment>.addReactionToComment(commentId: String, reaction: String): List<Comment> {
    return map { comment ->
        if (comment.id == commentId) {
            comment.copy(commentReactions = comment.commentReactions.addReaction(reaction))
        } else {
            comment
        }
    }
}

fun List<CommentReaction>.addReaction(reaction: String): List<CommentReaction> {
    // An unseen reaction string is appended with count 1 and a fresh random UUID string.
    val reactions = if (none { it.reaction == reaction }) {
        this + CommentReaction(reaction, 1, UUID.randomUUID().toString())
    } else {
        map {
            // Only an entry without myReactionID is incremented, so adding a reaction the user
            // already holds leaves the counts as they are.
            if (it.reaction == reaction && it.myReactionID == null) {
                it.copy(count = it.count + 1, myReactionID = UUID.randomUUID().toString())
            } else {
                it
            }
        }
    }

    return reactions
            .sortedWith(compareByDescending<CommentReaction> { it.count }.thenBy { it.localReactionTimestamp })
}
