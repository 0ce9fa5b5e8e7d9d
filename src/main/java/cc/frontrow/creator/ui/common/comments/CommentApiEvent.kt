/*
 * Four outcome values for a comment operation, with ERROR as the failure case.
 */
package cc.frontrow.creator.ui.common.comments

enum class CommentApiEvent {
    SENT,
    EDITED,
    DELETED,
    ERROR
}
