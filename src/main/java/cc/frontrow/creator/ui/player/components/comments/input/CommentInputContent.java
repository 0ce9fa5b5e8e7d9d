/*
 * Holds every argument of one CommentInputKt.commentTextField call so the call can be repeated
 * later as a two-argument function. The constructor only stores the sixteen values. invoke casts
 * its first argument to j_2 and derives two flag ints from the stored changed and changed1 through
 * c_2.k0. It then forwards the modifier, text value, callbacks, profile and item list unchanged,
 * and returns Unit.a.
 */
package cc.frontrow.creator.ui.player.components.comments.input;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.q_2;
import androidx.compose.ui.text.input.B_2;

import user.UserProfile;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommentInputContent implements Function2 {
    public final q_2 modifier;
    public final B_2 textValue;
    public final boolean enabled;
    public final boolean editing;
    public final Function1 onValueChange;
    public final Function0 onPost;
    public final Function0 onCancel;
    public final Function0 onDismiss;
    public final Function1 onFocusChange;
    public final int count;
    public final boolean showProfile;
    public final UserProfile profile;
    public final List items;
    public final Function1 onItemClick;
    public final int changed;
    public final int changed1;

    public CommentInputContent(q_2 modifier, B_2 textValue, boolean enabled, boolean editing, Function1 onValueChange, Function0 onPost, Function0 onCancel, Function0 onDismiss, Function1 onFocusChange, int count, boolean showProfile, UserProfile profile, List items, Function1 onItemClick, int changed, int changed1) {
        this.modifier = modifier;
        this.textValue = textValue;
        this.enabled = enabled;
        this.editing = editing;
        this.onValueChange = onValueChange;
        this.onPost = onPost;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.onFocusChange = onFocusChange;
        this.count = count;
        this.showProfile = showProfile;
        this.profile = profile;
        this.items = items;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).intValue();
        // Only changed gets its lowest bit forced on before c_2.k0, while changed1 goes in as
        // stored. For example changed 6 becomes 7, but changed1 6 stays 6.
        int flags = c_2.k0(this.changed | 1);
        int flags1 = c_2.k0(this.changed1);
        List list = this.items;
        // The list is passed as the same reference held in items, so later changes to that list
        // are seen by the call.
        CommentInputKt.commentTextField(this.modifier, this.textValue, this.enabled, this.editing, this.onValueChange, this.onPost, this.onCancel, this.onDismiss, this.onFocusChange, this.count, this.showProfile, this.profile, list, this.onItemClick, composer, flags, flags1);
        return Unit.a;
    }
}
