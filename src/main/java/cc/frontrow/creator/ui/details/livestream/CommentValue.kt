/*
 * Pairs a comment's numeric id with its text, both read-only.
 */
package cc.frontrow.creator.ui.details.livestream

class CommentValue(val commentId: Long, val commentValue: String)
