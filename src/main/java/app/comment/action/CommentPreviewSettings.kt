/*
 * Holds display settings for one comment preview. The secondary constructor derives the state,
 * menu options and reaction and reply flags from the comment, its optional parent, the viewer and
 * two flags.
 */
package app.comment.action

import app.account.AccountDeletionUtils
import app.player.model.CommentViewItem
import app.user.UserProfile
import cc.frontrow.creator.ui.player.components.comments.preview.models.CommentState
import cc.frontrow.creator.ui.player.entities.CommentReports

data class CommentPreviewSettings(
    val state: CommentState,
    val user: UserProfile?,
    val options: List<CommentOption>,
    val reasonsForReport: List<String>,
    val hasChatAccess: Boolean,
    val showReactions: Boolean,
    val replyAvailable: Boolean,
) {
    /**
     * Reply is offered only for a comment with no parent and no messageRef that is not a thread
     * root, and only while reactions are shown.
     */
    constructor(
        comment: CommentViewItem,
        parentComment: CommentViewItem? = null,
        user: UserProfile?, hasChatAccess: Boolean,
        reasonsForReporting: List<String>,
        isThreadRoot: Boolean = false,
        hideReactions: Boolean = false,
    ) : this(
        state = if (isThreadRoot) CommentState.THREAD_ROOT
        else {
            // The reported state is only shown to users whose role allows it
            val reportState = comment.reports.state
            // Reports by anyone, or a flag, count only when canModerate accepts the viewer's role;
            // a null user passes a null role.
            if ((reportState == CommentReports.State.REPORTED_BY_ME ||
                    reportState == CommentReports.State.REPORTED_BY_OTHERS ||
                    comment.isFlagged) &&
                AccountDeletionUtils.canModerate(user?.role)
            ) CommentState.REPORTED
            else CommentState.DEFAULT
        },
        user = user,
        options = when {
            // The owner's list gets ReportOption only while reactions are shown, and ReplyOption
            // in every case.
            comment.isMine -> buildList<CommentOption> {
                if (!hideReactions) add(ReportOption)
                add(ReplyOption)
            }
            AccountDeletionUtils.canModerate(user?.role) -> listOf(ChatOption, ReplyOption)
            // On others' comments, a non-moderator gets ChatOption only with a non-null user, chat
            // access and at least one report reason.
            user != null && hasChatAccess && reasonsForReporting.isNotEmpty() -> listOf(ChatOption)
            else -> emptyList()
        },
        reasonsForReport = reasonsForReporting,
        hasChatAccess = hasChatAccess,
        showReactions = !hideReactions,
        replyAvailable = !hideReactions &&
            parentComment == null &&
            comment.messageRef == null &&
            !isThreadRoot,
    )
}
