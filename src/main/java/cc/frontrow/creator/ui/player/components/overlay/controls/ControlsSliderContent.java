/*
 * Stores the inputs for PlayerControlsOverlayKt.drawSeekbar. These are a modifier, two float
 * bounds, a List of markers, three long values, a float progress, an enabled flag, a float buffer
 * progress, a padding long, and the change and finish callbacks. invoke casts the first argument
 * to j_2 and forwards all stored values in constructor order.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.q_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ControlsSliderContent implements Function2 {

    // =========================
    // Fields
    // =========================

    public final q_2 modifier;
    public final float startValue;
    public final float endValue;
    /**
     * Declared as Object but assigned only from the List constructor parameter, so the (List) cast
     * in invoke cannot fail; a null value also passes the cast.
     */
    public final Object markers;
    public final long trackColor;
    public final long thumbColor;
    public final long activeColor;
    public final float progress;
    public final boolean enabled;
    public final float bufferProgress;
    public final long padding;
    /**
     * onChange takes one argument and onFinish takes none. drawSeekbar receives them last, just
     * before composer and flags.
     */
    public final Function1 onChange;
    public final Function0 onFinish;

    // =========================
    // Constructor
    // =========================

    public ControlsSliderContent(

        q_2 modifier,
        float startValue,
        float endValue,
        List markers,
        long trackColor,
        long thumbColor,
        long activeColor,
        float progress,
        boolean enabled,
        float bufferProgress,
        long padding,
        Function1 onChange,
        Function0 onFinish,
        int unused
    ) {

        this.modifier = modifier;
        this.startValue = startValue;
        this.endValue = endValue;
        this.markers = markers;
        this.trackColor = trackColor;
        this.thumbColor = thumbColor;
        this.activeColor = activeColor;
        this.progress = progress;
        this.enabled = enabled;
        this.bufferProgress = bufferProgress;
        this.padding = padding;
        this.onChange = onChange;
        this.onFinish = onFinish;
    }

    // =========================
    // Invoke
    // =========================

    @Override
    public final Object invoke(
        Object composerValue,
        Object change
    ) {

        j_2 composer =
            (j_2) composerValue;

        // The flags come from the constant 1 alone, unlike the other control wrappers here that OR
        // 1 into a stored changedFlags; this class holds no flag field.
        int flags =
            androidx.compose.runtime.c_2.k0(1);

        PlayerControlsOverlayKt.drawSeekbar(

            modifier,

            startValue,
            endValue,

            (List) markers,

            trackColor,
            thumbColor,
            activeColor,

            progress,
            enabled,
            bufferProgress,
            padding,

            onChange,
            onFinish,

            composer,
            flags
        );

        return Unit.a;
    }
}
