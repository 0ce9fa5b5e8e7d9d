/*
 * Runs a dismiss callback and then, if one was given, calls a() on an optional handler. Both kind
 * values behave identically: onDismiss always runs first, and a null handler is simply skipped.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat;

import androidx.compose.ui.platform.Q0_2;
import androidx.compose.ui.platform.g0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatDismissAction implements Function0 {
    public final int kind;
    public final Function0 onDismiss;
    public final Q0_2 handler;

    /**
     * The handler comes before onDismiss here and may be null; onDismiss must not be null, since
     * both branches call it unconditionally.
     */
    public ChatDismissAction(int kind, Q0_2 handler, Function0 onDismiss) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.handler = handler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onDismiss.invoke();
                // Checked only after onDismiss has already run, so the dismissal happens even when
                // no handler exists.
                if (this.handler != null) {
                    ((g0_2) this.handler).a();
                }
                return Unit.INSTANCE;
            // Same steps as case 0, reading the handler into a local first.
            default:
                this.onDismiss.invoke();
                Q0_2 handler = this.handler;
                if (handler != null) {
                    ((g0_2) handler).a();
                }
                return Unit.INSTANCE;
        }
    }
}
