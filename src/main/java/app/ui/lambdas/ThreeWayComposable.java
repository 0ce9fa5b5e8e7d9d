/*
 * Adapts one of three composables that take a Modifier and a label string to a Function2 that
 * takes a Composer. invoke casts the first argument to Composer and picks a call by kind:
 * ItemValidator.validate for 0, ComposableComponentsKt.TextWithDividers for 1, or
 * SearchScreenComposableKt.SearchTitleText for any other value. Each call gets c_2.k0(1), and
 * invoke then returns Unit.INSTANCE.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.Modifier;

import widgets.ItemValidator;

import cc.frontrow.creator.components.composable.ComposableComponentsKt;
import cc.frontrow.creator.ui.search.SearchScreenComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* SAM wrapper: Function2<Composer, Integer, Unit> */
public final class ThreeWayComposable implements Function2 {
    public final int kind;
    public final Modifier content;
    /**
     * Passed unchanged as the second argument to whichever composable kind selects.
     */
    public final String label;

    public ThreeWayComposable(Modifier content, String label, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.label = label;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0: {
                int changed = c_2.k0(1);
                ItemValidator.validate(this.content, this.label, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = c_2.k0(1);
                ComposableComponentsKt.TextWithDividers(this.content, this.label, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = c_2.k0(1);
                SearchScreenComposableKt.SearchTitleText(this.content, this.label, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
