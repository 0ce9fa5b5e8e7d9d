/*
 * Captures every argument of ChatContentKt.ChatScreen in final fields and replays that call when
 * invoked with a Composer. Both kind values take identical steps: thirteen stored values are
 * forwarded in constructor order, followed by the composer, flagsBits with bit 0 forced on, and
 * changedBits, both last two through k0. The second invoke argument is never read.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cc.frontrow.creator.managers.menu.comments.CommentsListMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import profile.UserProfile;

public final class ChatInputComposable implements Function2 {
    /**
     * Selects a branch in invoke, but both branches make the same call, so any value gives the
     * same result.
     */
    public final int kind;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onSend, onCancel;
    public final boolean isReadOnly;
    public final int maxLength;
    public final boolean isFocused;
    /**
     * Holds a UserProfile despite its name and is forwarded as the eighth ChatScreen argument.
     */
    public final UserProfile textStyle;
    public final Function1 onTextChanged;
    public final CommentsListMenu menuState;
    public final boolean showMenu;
    public final String hint;
    public final Function0 onMenuClick;
    /**
     * Both are only read in invoke, where flagsBits gets bit 0 set and each value goes through k0.
     */
    public final int flagsBits, changedBits;

    /**
     * kind is the last parameter here but the first field set; the thirteen UI parameters must
     * stay in ChatScreen's order because invoke forwards them by position.
     */
    public ChatInputComposable(Modifier modifier, boolean enabled, Function0 onSend, Function0 onCancel, boolean isReadOnly, int maxLength, boolean isFocused,
                               final UserProfile textStyle, Function1 onTextChanged, CommentsListMenu menuState, boolean showMenu, String hint,
                               Function0 onMenuClick, int flagsBits, int changedBits, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onSend = onSend;
        this.onCancel = onCancel;
        this.isReadOnly = isReadOnly;
        this.maxLength = maxLength;
        this.isFocused = isFocused;
        this.textStyle = textStyle;
        this.onTextChanged = onTextChanged;
        this.menuState = menuState;
        this.showMenu = showMenu;
        this.hint = hint;
        this.onMenuClick = onMenuClick;
        this.flagsBits = flagsBits;
        this.changedBits = changedBits;
    }

    /**
     * Fields are copied into locals only for the last four UI values; the first nine are read
     * directly from fields in the call.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean showMenu;
        Composer composer = (Composer) composerArg;

        switch (this.kind) {
            case 0:
                // For example a stored 2 becomes 3 and a stored 3 stays 3.
                int flags = this.flagsBits | 1;
                int changed = this.changedBits;
                CommentsListMenu menuState = this.menuState;
                String hint = this.hint;
                Function0 menuClick = this.onMenuClick;
                showMenu = this.showMenu;
                // The composer is inserted after menuClick, before the two k0 values.
                ChatContentKt.ChatScreen(modifier, enabled, onSend, onCancel, isReadOnly, maxLength, isFocused, textStyle, onTextChanged, menuState, showMenu, hint, menuClick, composer, androidx.compose.runtime.c_2.k0(flags), androidx.compose.runtime.c_2.k0(changed));
                return Unit.INSTANCE;
            // Repeats case 0 step for step, with separate local names.
            default:
                int flags2 = this.flagsBits | 1;
                int changed2 = this.changedBits;
                CommentsListMenu menuState2 = this.menuState;
                String hint2 = this.hint;
                Function0 menuClick2 = this.onMenuClick;
                showMenu = this.showMenu;
                ChatContentKt.ChatScreen(modifier, enabled, onSend, onCancel, isReadOnly, maxLength, isFocused, textStyle, onTextChanged, menuState2, showMenu, hint2, menuClick2, composer, androidx.compose.runtime.c_2.k0(flags2), androidx.compose.runtime.c_2.k0(changed2));
                return Unit.INSTANCE;
        }
    }
}
