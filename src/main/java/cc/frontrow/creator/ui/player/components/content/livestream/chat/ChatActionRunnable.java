/*
 * Turns one comment-moderation or list action into a no-argument callback, with kind choosing the
 * branch. Kinds 0 and 1 wrap the stored CommentViewItem in a Delete or an ApproveReport and hand
 * it to a Function1. Any other kind hands the callback and a new
 * ChatContentKt$ChatContent$4$2$3$1$1 built from the state to D_2.z.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat;

import androidx.compose.foundation.lazy.p_2;

import app.comment.action.ApproveReport;
import app.comment.action.Delete;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.D_2;

import app.player.model.CommentViewItem;

public final class ChatActionRunnable implements Function0 {
    public final int kind;
    /**
     * Its type depends on kind: a CommentViewItem for kinds 0 and 1, a p_2 otherwise; a mismatch
     * throws ClassCastException in invoke.
     */
    public final Object state;
    public final Object callback;

    /**
     * The callback comes before the state here, while the fields list state first.
     */
    public ChatActionRunnable(int kind, Object callback, Object state) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Delete delete = new Delete((CommentViewItem) this.state);
                ((Function1) this.callback).invoke(delete);
                return Unit.INSTANCE;
            case 1:
                ApproveReport approveReport = new ApproveReport((CommentViewItem) this.state);
                ((Function1) this.callback).invoke(approveReport);
                return Unit.INSTANCE;
            default:
                // Passes two nulls and the constant 3 alongside the new object; the callback must
                // be a kotlinx.coroutines.internal.e_2 on this path.
                D_2.z((kotlinx.coroutines.internal.e_2) this.callback, null, null, new ChatContentKt$ChatContent$4$2$3$1$1((p_2) this.state, null), 3);
                return Unit.INSTANCE;
        }
    }
}
