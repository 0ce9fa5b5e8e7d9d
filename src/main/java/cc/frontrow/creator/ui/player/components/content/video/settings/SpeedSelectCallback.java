/*
 * Binds a float speed to a one-argument callback so it can run later as a no-argument action.
 * invoke passes the speed, autoboxed to a Float, to the callback and returns Unit.a.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SpeedSelectCallback implements Function0 {

    // =========================
    // Fields
    // =========================

    public final Function1 callback;
    public final float speed;

    // =========================
    // Constructor
    // =========================

    public SpeedSelectCallback(
        float speed,
        Function1 callback
    ) {

        this.callback = callback;
        this.speed = speed;
    }

    // =========================
    // Invoke
    // =========================

    @Override
    public final Object invoke() {

        // Runs on every invoke, so calling this action twice delivers the same speed twice.
        callback.invoke(speed);

        return Unit.a;
    }
}
