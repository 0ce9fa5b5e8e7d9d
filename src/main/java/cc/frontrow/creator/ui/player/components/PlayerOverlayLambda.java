/*
 * Composable wrapper that calls PlayerComposablesKt.SystemBarsEffect with the captured show flag.
 */
package cc.frontrow.creator.ui.player.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerOverlayLambda implements Function2 {
    public final boolean show;
    public final int changed;

    public PlayerOverlayLambda(boolean show, int changed) {
        this.show = show;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Sets bit 0 of the stored changed value before k0; for example, 0 becomes 1 and 6 becomes
        // 7. changedArg is not read.
        int changed = androidx.compose.runtime.c_2.k0(this.changed | 1);
        PlayerComposablesKt.SystemBarsEffect(this.show, composer, changed);
        return Unit.INSTANCE;
    }
}
