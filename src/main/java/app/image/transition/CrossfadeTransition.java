package app.image.transition;

import android.graphics.drawable.Drawable;

import app.image.drawable.CrossfadeDrawable;

import coil.compose.n_2;
import coil.request.i_2;
import coil.request.m_2;
import coil.size.Scale;

/**
 * A [Transition] that crossfades to the result [Drawable] of the request.
 *
 * @param target The target to update.
 * @param result The [SuccessResult] or [ErrorResult] of the request.
 * @param durationMillis The duration of the crossfade animation in milliseconds.
 */

public final class CrossfadeTransition implements Transition {

    public final n_2 target;
    public final i_2 result;
    public final int durationMillis;

    public CrossfadeTransition(n_2 target, i_2 result, int durationMillis) {
        this.target = target;
        this.result = result;
        this.durationMillis = durationMillis;
        // Zero or negative durations throw, so every instance holds a positive duration.
        if (!(durationMillis > 0)) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public void transition() {
        n_2 target = this.target;
        // getClass() throws NullPointerException when target is null.
        target.getClass();

        i_2 result = this.result;

        Drawable drawable = result.a();

        Scale scale = result.b().w;
        // For m_2 results this is the negation of its g flag. For any other result it is true.
        boolean preferExactIntrinsicSize = (result instanceof m_2)
                ? !((m_2) result).g
                : true;

        var unused1 = new CrossfadeDrawable(
                drawable,
                scale,
                durationMillis,
                preferExactIntrinsicSize
        );

        if (result instanceof m_2) return;

        if (result instanceof coil.request.d_2) return;
    }
}
