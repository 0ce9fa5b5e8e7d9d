/*
 * Packs the arguments of one AvatarSource.ActionBar call into a two-argument Kotlin function, so
 * the call can be replayed later with a composer and an Integer. The constructor stores its
 * arguments in final fields in order. invoke passes them back in that same order, followed by the
 * composer and two int values taken from the stored masks.
 */
package cc.frontrow.creator.ui.details.common;

import composables.AvatarSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import users.UserProfile;

public final class ActionBarLambda implements Function2 {

    public final androidx.compose.foundation.layout.r_2 rowScope;
    public final androidx.compose.ui.q_2 modifier;
    public final androidx.compose.ui.q_2 contentModifier;
    public final ItemHolder holder;
    public final Function1 onSelect;
    public final boolean enabled;
    public final Function1 onDismiss;
    public final UserProfile colors;
    public final boolean visible;
    public final String title;
    /**
     * changedMask and index become the last two int arguments of ActionBar. Storage is by
     * position, so the constructor order must match ActionBar's parameter order.
     */
    public final int changedMask;
    public final int index;

    public ActionBarLambda(
            final androidx.compose.foundation.layout.r_2 rowScope,
            final androidx.compose.ui.q_2 modifier,
            final androidx.compose.ui.q_2 contentModifier,
            final ItemHolder item,
            final Function1 updateCallback,
            final boolean isExpanded,
            final Function1 onSubmit,
            final UserProfile state,
            final boolean enabled,
            final String style,
            final int $changed,
            final int $changed1
    ) {
        this.rowScope = rowScope;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.holder = item;
        this.onSelect = updateCallback;
        this.enabled = isExpanded;
        this.onDismiss = onSubmit;
        this.colors = state;
        this.visible = enabled;
        this.title = style;
        this.changedMask = $changed;
        this.index = $changed1;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed and then dropped, so a null or non-Integer value throws
        // before ActionBar runs.
        androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2)composerArg;
        ((Integer)changedArg).intValue();
        // The low bit is forced on before c_2.k0, so a stored mask of 6 becomes 7. index is
        // forwarded unchanged.
        int $dirty = androidx.compose.runtime.c_2.k0(this.changedMask | 1);
        int $dirty1 = this.index;
        AvatarSource.ActionBar(this.rowScope, this.modifier, this.contentModifier, this.holder, this.onSelect, this.enabled, this.onDismiss, this.colors, this.visible, this.title, $composer, $dirty, $dirty1);
        return Unit.INSTANCE;
    }
}
