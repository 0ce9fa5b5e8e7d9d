/*
 * Holds one of three comment-preview actions and runs it when invoked, choosing it by the action
 * code given at construction. Codes 0 and 1 wrap the CommentViewItem argument in a Delete or
 * ApproveReport action and pass it to the target callback. Any other code hands a scroll block
 * built from the lazy list argument to D_2.z with the target scope. Every branch returns Unit.
 */
package cc.frontrow.creator.ui.player.components.comments.preview;

import androidx.compose.foundation.lazy.p_2;

import app.comment.action.ApproveReport;
import app.comment.action.Delete;
import app.player.model.CommentViewItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.D_2;

public final class PreviewActionInvoker implements Function0 {
    /**
     * Selects the branch in invoke, and the types of target and argument must match the casts in
     * that branch, or a ClassCastException is thrown when the action runs.
     */
    public final int action;
    public final Object target;
    public final Object argument;

    public PreviewActionInvoker(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                {
                    CommentViewItem view = (CommentViewItem) this.argument;
                    Function1 onAction = (Function1) this.target;
                    onAction.invoke(new Delete(view));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CommentViewItem view0 = (CommentViewItem) this.argument;
                    Function1 onAction0 = (Function1) this.target;
                    onAction0.invoke(new ApproveReport(view0));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any code other than 0 or 1 lands here, so for those codes the argument must
                    // be a p_2 and the target an e_2 scope.
                    p_2 lazyList = (p_2) this.argument;
                    PaginatedExpandedCommentsSectionPaginatedExpandedCommentsSectionClosure5x2x3x1x1 scrollBlock = new PaginatedExpandedCommentsSectionPaginatedExpandedCommentsSectionClosure5x2x3x1x1(lazyList,
                            null);
                    // The result of this call is discarded, so nothing here waits for the scroll
                    // block or sees how it ends.
                    D_2.z((kotlinx.coroutines.internal.e_2) this.target, null, null, scrollBlock, 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
