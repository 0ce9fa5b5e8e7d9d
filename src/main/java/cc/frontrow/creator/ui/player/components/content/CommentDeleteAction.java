/*
 * Confirms deletion of the comment held in a MutableState. It logs a COMMENT_DELETE_APPLY button
 * click through AccountDeletionUtils.trackButtonClick, hands the selected CommentViewItem to
 * CommentsListMenu.deleteComment, then clears the selection. $kind does not change the behaviour,
 * since both switch branches run the same steps.
 */
package cc.frontrow.creator.ui.player.components.content;

import androidx.compose.runtime.MutableState;

import analytics.AnalyticsTracker;
import utils.AccountDeletionUtils;

import cc.frontrow.creator.data.rudder.events.ButtonName;
import cc.frontrow.creator.managers.menu.comments.CommentsListMenu;
import app.player.model.CommentViewItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommentDeleteAction implements Function0 {

    public final int $kind;
    public final AnalyticsTracker tracker;
    public final CommentsListMenu commentHolder;
    /**
     * Holds the comment awaiting deletion. It is read when invoke runs, not at construction, so
     * the latest selection is the one deleted.
     */
    public final MutableState selectedComment;

    public CommentDeleteAction(AnalyticsTracker tracker, CommentsListMenu commentHolder, MutableState selectedComment, int kind) {
        this.$kind = kind;
        this.tracker = tracker;
        this.commentHolder = commentHolder;
        this.selectedComment = selectedComment;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                {
                    ButtonName buttonName = ButtonName.COMMENT_DELETE_APPLY;
                    AccountDeletionUtils.trackButtonClick(this.tracker, buttonName);
                    MutableState selectedComment = this.selectedComment;
                    // The cast accepts null, so an empty selection reaches deleteComment as null.
                    CommentViewItem comment = (CommentViewItem) selectedComment.getValue();
                    this.commentHolder.deleteComment(comment);
                    // Cleared only after deleteComment has received the value; swapping these two
                    // steps would pass null instead of the chosen comment.
                    selectedComment.setValue(null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ButtonName buttonName = ButtonName.COMMENT_DELETE_APPLY;
                    AccountDeletionUtils.trackButtonClick(this.tracker, buttonName);
                    MutableState selectedComment = this.selectedComment;
                    CommentViewItem comment = (CommentViewItem) selectedComment.getValue();
                    this.commentHolder.deleteComment(comment);
                    selectedComment.setValue(null);
                    return Unit.INSTANCE;
                }
        }
    }
}
