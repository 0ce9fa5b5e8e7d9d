/*
 * One class with two shapes, chosen by which constructor runs. The first sets mode 0 and stores an
 * m_2 and an f as primary and secondary; the second sets mode 1 and stores two Strings there.
 * invoke reads mode to decide how to cast those untyped fields, so each branch relies on the
 * matching constructor having filled them. Mode 0 replays CommentInputKt.observeWindowFocus, and
 * mode 1 replays com.google.firebase.b_2.m with the two strings.
 */
package cc.frontrow.creator.ui.player.components.comments.input;

import androidx.compose.foundation.interaction.f;
import androidx.compose.foundation.interaction.m_2;
import androidx.compose.runtime.c_2;
import androidx.compose.runtime.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputFieldWrapper implements Function2 {
    public final boolean active;
    // 0 observes window focus, anything else renders the text pair.
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final boolean visible;
    public final int value;

    public InputFieldWrapper(boolean active, m_2 interactionSource, f interaction, boolean visible, int value) {
        this.mode = 0;
        this.active = active;
        this.primary = interactionSource;
        this.secondary = interaction;
        this.visible = visible;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                j_2 composer = (j_2) composerArg;
                ((Integer) changedArg).intValue();
                // In mode 0, value is the source of the flags: a value of 2 gives c_2.k0(3). Mode
                // 1 passes value as a plain argument and takes its flags from c_2.k0(1) instead.
                int flags = c_2.k0(this.value | 1);
                f interaction = (f) this.secondary;
                boolean isVisible = this.visible;
                CommentInputKt.observeWindowFocus(this.active, (m_2) this.primary, interaction, isVisible, composer, flags);
                return Unit.a;
            default:
                j_2 textComposer = (j_2) composerArg;
                ((Integer) changedArg).intValue();
                int textFlags = c_2.k0(1);
                String primaryText = (String) this.primary;
                String secondaryText = (String) this.secondary;
                boolean textVisible = this.visible;
                int textValue = this.value;
                // The two strings, active, visible and value go out in that order, which differs
                // from the constructor's parameter order.
                com.google.firebase.b_2.m(primaryText, secondaryText, this.active, textVisible, textValue, textComposer, textFlags);
                return Unit.a;
        }
    }

    /**
     * Parameter order differs from field order: value comes second, between the two strings, and
     * active precedes visible. Callers must follow this order, not the field layout.
     */
    public InputFieldWrapper(String primaryText, int value, String secondaryText, boolean active, boolean visible, int changed) {
        this.mode = 1;
        this.primary = primaryText;
        this.secondary = secondaryText;
        this.active = active;
        this.visible = visible;
        this.value = value;
    }
}
