/*
 * Captures arguments for one of two composable calls and replays them when invoked with a Composer
 * and an int. The Object-typed fields hold different types depending on the constructor: the first
 * stores Strings, a MediaPlayerHost and a Function1 and fixes mode at 2, sending invoke to
 * androidx.work.t.b; the second stores an ErrorReason and Function0 callbacks with a caller-chosen
 * mode, where 0 and 1 both call ComposableComponentsKt.ErrorContent. invoke casts each field back
 * to the type its branch expects.
 */
package cc.frontrow.creator.components.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import aspectratio.AspectRatioMode;
import cc.frontrow.creator.media.MediaPlayerHost;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MediaLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final Object value;
    public final Object source;
    public final boolean enabled;
    public final Object label;
    public final boolean selected;
    public final Function lazy;
    public final int flagsA;
    public final int flagsB;

    /**
     * mode is fixed at 2 so invoke takes the default branch, the only one whose casts match these
     * field types.
     */
    public MediaLambda(Modifier modifier, String str, MediaPlayerHost mediaPlayerHost, String str2, boolean z, boolean z2, Function1 function1, int i, int i2) {
        this.mode = 2;
        AspectRatioMode aspectRatioMode = AspectRatioMode.DEFAULT;
        this.modifier = modifier;
        this.value = str;
        this.source = mediaPlayerHost;
        this.label = str2;
        this.enabled = z;
        this.selected = z2;
        this.lazy = function1;
        this.flagsA = i;
        this.flagsB = i2;
    }

    /**
     * The last parameter is the mode and must be 0 or 1 for the casts to hold; for example mode 2
     * sends invoke to the default branch, which casts the ErrorReason in value to String and
     * throws ClassCastException.
     */
    public MediaLambda(Modifier modifier, ErrorReason errorReason, Function0 function0, boolean z, Function0 function02, boolean z2, Function0 function03, int i, int i2, int i3) {
        this.mode = i3;
        this.modifier = modifier;
        this.value = errorReason;
        this.source = function0;
        this.enabled = z;
        this.label = function02;
        this.selected = z2;
        this.lazy = function03;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composerR = (Composer) obj;
                ((Number) obj2).intValue();
                // Only flagsA gets its low bit set before c_2.k0; flagsB is passed on unchanged as
                // the last argument.
                int iK0 = androidx.compose.runtime.c_2.k0(this.flagsA | 1);
                Function0 function0 = (Function0) this.lazy;
                int i = this.flagsB;
                ComposableComponentsKt.ErrorContent(this.modifier, (ErrorReason) this.value, (Function0) this.source, this.enabled, (Function0) this.label, this.selected, function0, composerR, iK0, i);
                return Unit.INSTANCE;
            case 1:
                Composer composerR2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iK02 = androidx.compose.runtime.c_2.k0(this.flagsA | 1);
                Function0 function02 = (Function0) this.lazy;
                int i2 = this.flagsB;
                ComposableComponentsKt.ErrorContent(this.modifier, (ErrorReason) this.value, (Function0) this.source, this.enabled, (Function0) this.label, this.selected, function02, composerR2, iK02, i2);
                return Unit.INSTANCE;
            default:
                Composer composerR3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iK03 = androidx.compose.runtime.c_2.k0(this.flagsA | 1);
                AspectRatioMode aspectRatioMode = AspectRatioMode.DEFAULT;
                Function1 function1 = (Function1) this.lazy;
                int i3 = this.flagsB;
                androidx.work.t.b(this.modifier, (String) this.value, (MediaPlayerHost) this.source, (String) this.label, this.enabled, this.selected, function1, composerR3, iK03, i3);
                return Unit.INSTANCE;
        }
    }
}
