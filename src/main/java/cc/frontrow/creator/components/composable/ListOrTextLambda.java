/*
 * Replays a modifier, one content object, a long color and the changed/defaults masks into a
 * composable. Kind 0 sends them to ComposableComponentsKt.ItemList with content cast to List; any
 * other kind sends them to LabelText with content cast to String. The caller picks the kind in the
 * constructor, so it must pass content of the matching type, or invoke throws ClassCastException.
 */
package cc.frontrow.creator.components.composable;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListOrTextLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Object content;
    public final long color;
    public final int changed;
    public final int defaults;

    public ListOrTextLambda(final Modifier modifier, final Object content, final long color, final int changed, final int defaults, final int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                return this.itemList((Composer)o);
            }
            default: {
                return this.labelText((Composer)o);
            }
        }
    }

    private Unit itemList(final Composer composer) {
        // Both branches OR 1 into changed before k0, so a stored 2 becomes 3. defaults is
        // forwarded untouched as the last argument.
        final int k0 = androidx.compose.runtime.c_2.k0(this.changed | 1);
        ComposableComponentsKt.ItemList(this.modifier, (List)this.content, this.color, composer, k0, this.defaults);
        return Unit.INSTANCE;
    }

    private Unit labelText(final Composer composer) {
        final int k0 = androidx.compose.runtime.c_2.k0(this.changed | 1);
        // The same color field is used for both targets; only the cast of content differs between
        // the branches.
        ComposableComponentsKt.LabelText(this.modifier, (String)this.content, this.color, composer, k0, this.defaults);
        return Unit.INSTANCE;
    }
}
