/*
 * Holds the full argument set of PlayerContentKt.showFullscreenVideoComments, including the paging
 * items, reply list, selection list, list state and several callbacks. It replays that call when
 * invoked with a Composer. Only the changed value is adjusted: its lowest bit is set and it is
 * passed through c_2.k0. changedFlags goes through unmodified, unlike in CommentsHeaderComposable,
 * which passes both through c_2.k0. The second invoke argument is ignored, and Unit is returned.
 */
package cc.frontrow.creator.ui.player.components.content;

import java.util.List;

import androidx.compose.foundation.lazy.p_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.q_2;

import profile.UserProfile;

import cc.frontrow.creator.managers.menu.comments.CommentsEditor;
import cc.frontrow.creator.managers.menu.comments.CommentsListMenu;
import app.player.model.CommentViewItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagedCommentsComposable implements Function2 {

    /**
     * Selects a switch branch, but both branches issue the same call, so it does not alter
     * behaviour.
     */
    public final int $kind;
    public final q_2 $modifier;
    public final CommentViewItem commentItem;
    public final q_2 listModifier;
    public final boolean isEnabled;
    /**
     * Forwarded as given, with no range check made here.
     */
    public final int level;
    public final Function0 onReply;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final UserProfile state;
    public final Function1 onAction;
    public final androidx.paging.compose.c_2 pagingItems;
    /**
     * replies and selectedItems keep the references passed in, so changes made to those lists
     * before invoke runs reach the call.
     */
    public final List replies;
    public final CommentsListMenu commentHolder;
    public final CommentsEditor commentSource;
    public final p_2 listState;
    public final List selectedItems;
    public final Function0 onRefresh;
    public final boolean isRefreshing;
    public final String title;
    /**
     * Example: changed 2 becomes 3 before c_2.k0, while a changedFlags of 2 is passed as 2.
     */
    public final int changed;
    public final int changedFlags;

    public PagedCommentsComposable(q_2 modifier, CommentViewItem commentItem, q_2 listModifier, boolean isEnabled, int level,
            Function0 onReply, Function0 onEdit, Function0 onDelete, UserProfile state, Function1 onAction,
            androidx.paging.compose.c_2 pagingItems, List replies, CommentsListMenu commentHolder,
            CommentsEditor commentSource, p_2 listState, List selectedItems,
            Function0 onRefresh, boolean isRefreshing, String title, int changed, int changedFlags, int kind) {
        this.$kind = kind;
        this.$modifier = modifier;
        this.commentItem = commentItem;
        this.listModifier = listModifier;
        this.isEnabled = isEnabled;
        this.level = level;
        this.onReply = onReply;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.state = state;
        this.onAction = onAction;
        this.pagingItems = pagingItems;
        this.replies = replies;
        this.commentHolder = commentHolder;
        this.commentSource = commentSource;
        this.listState = listState;
        this.selectedItems = selectedItems;
        this.onRefresh = onRefresh;
        this.isRefreshing = isRefreshing;
        this.title = title;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changedArg) {
        int kind = this.$kind;
        Composer composer = (Composer) rawComposer;
        switch (kind) {
            case 0:
                {
                    // The lowest bit is set on every invoke; values that already have it set are
                    // unchanged.
                    int updatedChanged = c_2.k0(this.changed | 1);
                    String title = this.title;
                    int changedFlags = this.changedFlags;
                    // Argument order must match showFullscreenVideoComments exactly. onReply,
                    // onEdit, onDelete and onRefresh share a type, as do the two q_2 modifiers, so
                    // a swap would still compile but misroute a callback or modifier.
                    PlayerContentKt.showFullscreenVideoComments(this.$modifier, this.commentItem, this.listModifier, this.isEnabled, this.level, this.onReply, this.onEdit, this.onDelete, this.state, this.onAction, this.pagingItems, this.replies, this.commentHolder, this.commentSource, this.listState, this.selectedItems, this.onRefresh, this.isRefreshing, title, composer, updatedChanged, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedChanged = c_2.k0(this.changed | 1);
                    String title = this.title;
                    int changedFlags = this.changedFlags;
                    PlayerContentKt.showFullscreenVideoComments(this.$modifier, this.commentItem, this.listModifier, this.isEnabled, this.level, this.onReply, this.onEdit, this.onDelete, this.state, this.onAction, this.pagingItems, this.replies, this.commentHolder, this.commentSource, this.listState, this.selectedItems, this.onRefresh, this.isRefreshing, title, composer, updatedChanged, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
