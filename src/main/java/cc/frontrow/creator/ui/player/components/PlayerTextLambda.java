/*
 * Composable wrapper that pairs a modifier, a string and a click action. Variant 0 calls
 * PlayerComposablesKt.PlayerThumbnail and variant 1 calls PlayerContentKt.showActionButton, each
 * with the adjusted changed value first and the composer second. The two constructors differ only
 * in parameter order, and that order is how callers choose the variant.
 */
package cc.frontrow.creator.ui.player.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cc.frontrow.creator.ui.player.components.content.PlayerContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerTextLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final Function0 onClick;
    /**
     * The caller's changed value. invoke ORs in 1 before k0; for example, 4 becomes 5.
     */
    public final int changed;

    public PlayerTextLambda(Modifier modifier, String text, Function0 onClick, int changed) {
        this.variant = 0;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        switch(variant) {
            case 0: {
                int changed = androidx.compose.runtime.c_2.k0(this.changed | 1);
                String text = this.text;
                Function0 onClick = this.onClick;
                PlayerComposablesKt.PlayerThumbnail(changed, composer, this.modifier, text, onClick);
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.c_2.k0(this.changed | 1);
                String text = this.text;
                PlayerContentKt.showActionButton(changed, composer, this.modifier, text, this.onClick);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets the same fields as the other constructor but takes onClick before text; this order
     * alone marks variant 1.
     */
    public PlayerTextLambda(Modifier modifier, Function0 onClick, String text, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.onClick = onClick;
        this.text = text;
        this.changed = changed;
    }
}
