/*
 * Captures a modifier, a float dimension, a number, a click callback, a long color, a label and
 * the changed/defaults masks. On invoke it forwards all of them to ComposableComponentsKt.login,
 * together with the Composer from invoke's first argument. The second invoke argument is not read.
 * Every field is final, so each invocation repeats the same call.
 */
package cc.frontrow.creator.components.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SizedButtonLambda implements Function2 {
    public final Modifier modifier;
    public final float dimension;
    public final int number;
    public final Function0 onClick;
    public final long color;
    public final String label;
    public final int changed;
    public final int defaults;

    public SizedButtonLambda(final Modifier modifier, final float dimension, final int number, final Function0 onClick, final long color, final String label, final int changed, final int defaults) {
        this.modifier = modifier;
        this.dimension = dimension;
        this.number = number;
        this.onClick = onClick;
        this.color = color;
        this.label = label;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return this.sizedButton((Composer)o);
    }

    private Unit sizedButton(final Composer composer) {
        // ORs 1 into changed before k0; for example, changed 0 becomes 1 and 6 becomes 7. defaults
        // passes through unchanged as the last argument.
        final int k0 = androidx.compose.runtime.c_2.k0(this.changed | 1);
        ComposableComponentsKt.login(this.modifier, this.dimension, this.number, this.onClick, this.color, this.label, composer, k0, this.defaults);
        return Unit.INSTANCE;
    }
}
