/*
 * Captures a modifier, two long colors, a number and a defaults mask, and passes them to
 * ComposableComponentsKt.ColorBox each time invoke runs with a Composer as its first argument. The
 * second invoke argument is not read. Every field is final, so an instance always repeats the same
 * call.
 */
package cc.frontrow.creator.components.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorLambda implements Function2 {
    public final Modifier modifier;
    public final int number;
    public final long firstColor;
    public final long secondColor;
    public final int defaults;

    public ColorLambda(final Modifier modifier, final long firstColor, final long secondColor, final int number, final int changed, final int defaults) {
        this.modifier = modifier;
        this.number = number;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return this.colorBox((Composer)o);
    }

    private Unit colorBox(final Composer composer) {
        // The flags argument comes from k0 of the constant 1 rather than from a stored field.
        // ColorBox takes number first and modifier last, unlike the constructor's order.
        final int k0 = androidx.compose.runtime.c_2.k0(1);
        ComposableComponentsKt.ColorBox(this.number, k0, this.defaults, this.firstColor, this.secondColor, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
