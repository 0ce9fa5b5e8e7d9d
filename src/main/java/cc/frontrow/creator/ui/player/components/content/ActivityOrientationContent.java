/*
 * Adapts PlayerContentKt.applyStatusBarColor to a two-argument function. invoke takes a Composer
 * as its first argument and ignores the second. It forwards the stored activity and requested
 * orientation with c_2.k0(1) as the last argument, then returns Unit.
 */
package cc.frontrow.creator.ui.player.components.content;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityOrientationContent implements Function2 {

    public final int $kind;
    public final Activity activity;
    public final Integer requestedOrientation;

    /**
     * The changed argument is accepted but not stored. invoke always passes c_2.k0(1), so flags
     * given here have no effect.
     */
    public ActivityOrientationContent(Activity activity, Integer requestedOrientation, int changed, int kind) {
        this.$kind = kind;
        this.activity = activity;
        this.requestedOrientation = requestedOrientation;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        int kind = this.$kind;
        Composer composer = (Composer) rawComposer;
        // Kind 0 and every other kind reach the same call.
        switch (kind) {
            case 0:
                {
                    int changedFlags = c_2.k0(1);
                    PlayerContentKt.applyStatusBarColor(this.activity, this.requestedOrientation, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = c_2.k0(1);
                    PlayerContentKt.applyStatusBarColor(this.activity, this.requestedOrientation, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
