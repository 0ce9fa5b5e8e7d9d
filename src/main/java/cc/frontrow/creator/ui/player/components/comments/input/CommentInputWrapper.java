/*
 * Stores the arguments of a CommentInputKt.commentInputOverlay call and replays it when invoked
 * with a composer and an Integer. Both switch branches cast the composer and OR 1 into the stored
 * changed before c_2.k0. They then pass editor, enabled, count, onDismiss and profile in the same
 * order, so every mode value produces the same call.
 */
package cc.frontrow.creator.ui.player.components.comments.input;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.j_2;

import user.UserProfile;
import cc.frontrow.creator.managers.menu.comments.CommentsEditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommentInputWrapper implements Function2 {
    public final CommentsEditor editor;
    public final boolean enabled;
    public final int count;
    public final Function0 onDismiss;
    public final UserProfile profile;
    public final int changed;
    // Selects which branch of invoke runs.
    public final int mode;

    public CommentInputWrapper(CommentsEditor editor, boolean enabled, int count, Function0 onDismiss, UserProfile profile, int changed, int mode) {
        this.mode = mode;
        this.editor = editor;
        this.enabled = enabled;
        this.count = count;
        this.onDismiss = onDismiss;
        this.profile = profile;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                j_2 composer = (j_2) composerArg;
                ((Integer) changedArg).intValue();
                // Setting the lowest bit turns a stored 0 into 1 and 4 into 5, while an odd value
                // such as 3 stays 3.
                int flags = c_2.k0(this.changed | 1);
                Function0 dismissAction = this.onDismiss;
                UserProfile userProfile = this.profile;
                CommentInputKt.commentInputOverlay(this.editor, this.enabled, this.count, dismissAction, userProfile, composer, flags);
                return Unit.a;
            default:
                j_2 otherComposer = (j_2) composerArg;
                ((Integer) changedArg).intValue();
                int otherFlags = c_2.k0(this.changed | 1);
                Function0 otherDismissAction = this.onDismiss;
                UserProfile otherUserProfile = this.profile;
                CommentInputKt.commentInputOverlay(this.editor, this.enabled, this.count, otherDismissAction, otherUserProfile, otherComposer, otherFlags);
                return Unit.a;
        }
    }
}
