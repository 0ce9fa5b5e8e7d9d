/*
 * Turns a one-argument callback plus a PlayerListener item into a no-argument action: invoke
 * passes the stored item to the callback and then returns Unit.a.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings;

import player.PlayerListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsCallbackAction implements Function0 {

    // =========================
    // Fields
    // =========================

    public final int kind;
    public final Function1 callback;
    public final PlayerListener item;

    // =========================
    // Constructor
    // =========================

    public SettingsCallbackAction(
        Function1 callback,
        PlayerListener item,
        int kind
    ) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    // =========================
    // Invoke
    // =========================

    @Override
    public final Object invoke() {

        // Kind 0, kind 1 and any other value all lead to the same single callback.invoke(item), so
        // kind does not change the outcome.
        switch (kind) {

            case 0:
                callback.invoke(item);
                break;

            case 1:
                callback.invoke(item);
                break;

            default:
                callback.invoke(item);
                break;
        }

        return Unit.a;
    }
}
