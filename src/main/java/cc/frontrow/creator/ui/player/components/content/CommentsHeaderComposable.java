/*
 * Captures every argument needed by PlayerContentKt.showFullscreenVideoCommentsWithReplies and
 * replays the call when invoked with a Composer. The comment list menu and editor are stored under
 * the o0_2 type and cast back to CommentsListMenu and CommentsEditor on the way out. Both stored
 * change values go through c_2.k0 before the call. The second invoke argument is unused, and Unit
 * is returned.
 */
package cc.frontrow.creator.ui.player.components.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.q_2;
import androidx.lifecycle.o0_2;

import profile.UserProfile;

import cc.frontrow.creator.managers.menu.comments.CommentsEditor;
import cc.frontrow.creator.managers.menu.comments.CommentsListMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommentsHeaderComposable implements Function2 {

    public final q_2 $modifier;
    public final Function1 onClick;
    public final q_2 contentModifier;
    public final boolean isVisible;
    public final Function0 onShow;
    public final Function0 onHide;
    public final UserProfile state;
    /**
     * Stored as o0_2, so the CommentsListMenu given to the constructor must also be an o0_2, or
     * the cast throws ClassCastException. invoke casts it back; commentSource follows the same
     * rule for CommentsEditor.
     */
    public final o0_2 commentHolder;
    public final o0_2 commentSource;
    public final Function0 onRetry;
    public final boolean isLoading;
    public final String title;
    /**
     * changed gets its lowest bit set before c_2.k0, while changedFlags goes through c_2.k0
     * unchanged.
     */
    public final int changed;
    public final int changedFlags;

    public CommentsHeaderComposable(q_2 modifier, Function1 onClick, q_2 contentModifier, boolean isVisible, Function0 onShow,
            Function0 onHide, UserProfile state, CommentsListMenu commentsListMenu, CommentsEditor commentsEditor,
            Function0 onRetry, boolean isLoading, String title, int changed, int changedFlags) {
        this.$modifier = modifier;
        this.onClick = onClick;
        this.contentModifier = contentModifier;
        this.isVisible = isVisible;
        this.onShow = onShow;
        this.onHide = onHide;
        this.state = state;
        this.commentHolder = (o0_2) commentsListMenu;
        this.commentSource = (o0_2) commentsEditor;
        this.onRetry = onRetry;
        this.isLoading = isLoading;
        this.title = title;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changedArg) {
        Composer composer = (Composer) rawComposer;
        // With changed 6 this passes c_2.k0(7). With 7 it also passes c_2.k0(7), since the bit is
        // already set.
        int updatedChanged = c_2.k0(this.changed | 1);
        int updatedChangedFlags = c_2.k0(this.changedFlags);
        o0_2 commentHolder = this.commentHolder;
        o0_2 commentSource = this.commentSource;
        boolean isLoading = this.isLoading;
        String title = this.title;
        // Argument order must match the callee exactly. onShow, onHide and onRetry share a type,
        // so swapping them would still compile but misroute a callback.
        PlayerContentKt.showFullscreenVideoCommentsWithReplies(this.$modifier, this.onClick, this.contentModifier, this.isVisible, this.onShow, this.onHide, this.state,
                (CommentsListMenu) commentHolder, (CommentsEditor) commentSource, this.onRetry, isLoading, title, composer, updatedChanged, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
