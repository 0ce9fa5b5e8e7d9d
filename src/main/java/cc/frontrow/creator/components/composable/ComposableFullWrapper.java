/*
 * Captures every argument of ComponentLayouts.ActionBarRow so the row can be run again later given
 * only a composer and a changed value. The constructor takes the arguments in the same order as
 * the call in invoke, with the two flag ints last.
 */
package cc.frontrow.creator.components.composable;

import actionbar.ComposableFunction3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableFullWrapper implements Function2 {
    public final androidx.compose.ui.q_2 modifier;
    public final String title;
    public final androidx.compose.ui.q_2 subtitleModifier;
    public final boolean enabled;
    public final boolean checked;
    public final boolean visible;
    public final String caption;
    public final ComposableFunction3 config;
    /**
     * Changed bits for the row; invoke ORs 1 into them before c_2.k0.
     */
    public final int flags;
    /**
     * Passed to ActionBarRow unchanged as its last argument.
     */
    public final int flags2;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;

    public ComposableFullWrapper(androidx.compose.ui.q_2 modifier, String title, androidx.compose.ui.q_2 subtitleModifier, boolean enabled, boolean checked, Function0 onFirst, boolean visible, String caption, Function0 onSecond, Function0 onThird, ComposableFunction3 config, int flags, int flags2) {
        this.modifier = modifier;
        this.title = title;
        this.subtitleModifier = subtitleModifier;
        this.enabled = enabled;
        this.checked = checked;
        this.onFirst = onFirst;
        this.visible = visible;
        this.caption = caption;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.config = config;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).getClass();
        // For example flags of 0 gives c_2.k0(1) and flags of 48 gives c_2.k0(49); bit 0 is always
        // set.
        int changedFlags = androidx.compose.runtime.c_2.k0(this.flags | 1);
        ComposableFunction3 config = this.config;
        int flags2 = this.flags2;
        // Reordering the constructor parameters without changing this call would silently swap
        // same-typed values such as the three callbacks or the two Strings.
        ComponentLayouts.ActionBarRow(this.modifier, this.title, this.subtitleModifier, this.enabled, this.checked, this.onFirst, this.visible, this.caption, this.onSecond, this.onThird, config, composer, changedFlags, flags2);
        return Unit.INSTANCE;
    }
}
