/*
 * Wraps one of two panel calls as a two-argument function. The constructor chosen fixes mode, and
 * mode decides whether content is cast to Function0 or List. Both branches share the composer cast
 * and take flags from c_2.k0(1).
 */
package cc.frontrow.creator.ui.player.components.comments.input.components;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.q_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListPanelWrapper implements Function2 {
    // 0 renders the action panel, anything else renders the list.
    public final int mode;
    public final q_2 modifier;
    public final Object content;
    public final boolean enabled;

    /**
     * Sets mode 1, so the List stored in content reaches the default branch with the List cast it
     * expects.
     */
    public ListPanelWrapper(q_2 modifier, List content, boolean enabled, int changed) {
        this.mode = 1;
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0:
                // Here the flags and composer come before the modifier, unlike the list branch,
                // where they come last.
                org.joda.convert.j_2.k(c_2.k0(1), composer, this.modifier, (Function0) this.content, this.enabled);
                return Unit.a;
            default:
                kotlin.reflect.full.a_2.o(this.modifier, (List) this.content, this.enabled, composer, c_2.k0(1));
                return Unit.a;
        }
    }

    /**
     * Sets mode 0, pairing the Function0 stored in content with the Function0 cast in invoke.
     */
    public ListPanelWrapper(q_2 modifier, boolean enabled, Function0 content, int changed) {
        this.mode = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
    }
}
