/*
 * Holds a modifier, an ArrayList of items, a K_2 style and a long color, and forwards them to
 * ComposableComponentsKt.TextList whenever invoke is called with a Composer as its first argument.
 */
package cc.frontrow.creator.components.composable;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextListLambda implements Function2 {
    public final Modifier modifier;
    public final ArrayList items;
    public final androidx.compose.ui.text.K_2 style;
    public final long color;

    public TextListLambda(final Modifier modifier, final ArrayList items, final androidx.compose.ui.text.K_2 style, final long color, final int changed) {
        this.modifier = modifier;
        this.items = items;
        this.style = style;
        this.color = color;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return this.textList((Composer)o);
    }

    private Unit textList(final Composer composer) {
        // The flags value comes from k0 of the constant 7, independent of the constructor's
        // arguments, so every instance passes the same value.
        final int k0 = androidx.compose.runtime.c_2.k0(7);
        ComposableComponentsKt.TextList(this.modifier, this.items, this.style, this.color, composer, k0);
        return Unit.INSTANCE;
    }
}
