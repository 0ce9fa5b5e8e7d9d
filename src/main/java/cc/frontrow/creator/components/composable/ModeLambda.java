/*
 * Captures a modifier, a long time value and flags, and on invoke calls one of three composables
 * chosen by mode: DotSeparator for 0, DefaultDivider for 1, and ScrubberPreviewKt.TimeLabel for
 * any other value.
 */
package cc.frontrow.creator.components.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import cc.frontrow.creator.ui.player.components.scrubbing.ScrubberPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final long timeMillis;
    public final int flags;

    /**
     * Fixes mode at 2, so invoke always reaches TimeLabel.
     */
    public ModeLambda(Modifier modifier, long j, int i) {
        this.mode = 2;
        this.modifier = modifier;
        this.timeMillis = j;
        this.flags = i;
    }

    /**
     * Stores i2 as flags and i3 as mode.
     */
    public ModeLambda(Modifier modifier, long j, int i, int i2, int i3) {
        this.mode = i3;
        this.modifier = modifier;
        this.timeMillis = j;
        this.flags = i2;
    }

    // Re-invokes the composable selected by mode with the captured arguments.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composerR = (Composer) obj;
                ((Number) obj2).intValue();
                // For modes 0 and 1 flags goes out unchanged as the last argument, while c_2.k0(1)
                // fills the slot just before it.
                ComposableComponentsKt.DotSeparator(this.modifier, this.timeMillis, composerR, androidx.compose.runtime.c_2.k0(1), this.flags);
                return Unit.INSTANCE;
            case 1:
                Composer composerR2 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposableComponentsKt.DefaultDivider(this.modifier, this.timeMillis, composerR2, androidx.compose.runtime.c_2.k0(1), this.flags);
                return Unit.INSTANCE;
            default:
                Composer composerR3 = (Composer) obj;
                ((Number) obj2).intValue();
                // TimeLabel takes its arguments in a different order: the flags, with the low bit
                // set and passed through c_2.k0, come first and the modifier last.
                ScrubberPreviewKt.TimeLabel(androidx.compose.runtime.c_2.k0(this.flags | 1), this.timeMillis, composerR3, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
