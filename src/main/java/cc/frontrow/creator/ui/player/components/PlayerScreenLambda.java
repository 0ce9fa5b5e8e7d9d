/*
 * Composable wrapper that serves two unrelated calls, chosen by the constructor. Variant 0 renders
 * PlayerComposablesKt.PlayerContent with a modifier, two actions, an O_2 value, a MediaPlayerHost,
 * a Lifecycle.Event and LocalPlayerSettings. Variant 1 renders ItemValidator.ActionDialog with
 * four strings and three actions. The Object fields hold different types in each variant and
 * invoke casts them back, so what a field means depends on variant. Both branches set bit 0 of the
 * stored changed value and pass defaults through unchanged.
 */
package cc.frontrow.creator.ui.player.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.media3.common.O_2;

import cc.frontrow.creator.media.MediaPlayerHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.player.model.LocalPlayerSettings;

import validation.ItemValidator;

public final class PlayerScreenLambda implements Function2 {
    public final int variant;
    /**
     * A Modifier in variant 0; the dialog's first String in variant 1.
     */
    public final Object firstValue;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * An O_2 in variant 0; the second String in variant 1.
     */
    public final Object secondValue;
    /**
     * A MediaPlayerHost in variant 0; the third String in variant 1.
     */
    public final Object thirdValue;
    /**
     * A Lifecycle.Event in variant 0; in variant 1, the fourth String, which ActionDialog receives
     * after firstAction.
     */
    public final Object fourthValue;
    /**
     * LocalPlayerSettings in variant 0; the third Function0 in variant 1.
     */
    public final Object lastValue;
    public final int changed;
    public final int defaults;

    public PlayerScreenLambda(Modifier firstValue, Function0 firstAction, Function0 secondAction, O_2 secondValue,
            MediaPlayerHost thirdValue, Lifecycle.Event fourthValue, LocalPlayerSettings lastValue, int changed,
            int defaults) {
        this.variant = 0;
        this.firstValue = firstValue;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.lastValue = lastValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Bit 0 is forced on before k0; for example, a changed value of 8 becomes 9.
                int changed = androidx.compose.runtime.c_2.k0(this.changed | 1);
                LocalPlayerSettings settings = (LocalPlayerSettings) this.lastValue;
                int defaults = this.defaults;
                PlayerComposablesKt.PlayerContent((Modifier) firstValue, this.firstAction, secondAction,
                        (O_2) secondValue, (MediaPlayerHost) thirdValue, (Lifecycle.Event) fourthValue, settings,
                        composer, changed, defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = androidx.compose.runtime.c_2.k0(this.changed | 1);
                Function0 lastAction = (Function0) this.lastValue;
                int defaults = this.defaults;
                // The argument order differs from the field order: firstAction goes between the
                // third and fourth strings, and secondAction and lastAction follow the fourth
                // string.
                ItemValidator.ActionDialog((String) firstValue, (String) secondValue, (String) thirdValue,
                        this.firstAction, (String) fourthValue, secondAction, lastAction, composer, changed, defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameter order matches ActionDialog's own, so invoke can pass each value straight
     * through.
     */
    public PlayerScreenLambda(String firstValue, String secondValue, String thirdValue, Function0 firstAction,
            String fourthValue, Function0 secondAction, Function0 lastValue, int changed, int defaults) {
        this.variant = 1;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.firstAction = firstAction;
        this.fourthValue = fourthValue;
        this.secondAction = secondAction;
        this.lastValue = lastValue;
        this.changed = changed;
        this.defaults = defaults;
    }
}
