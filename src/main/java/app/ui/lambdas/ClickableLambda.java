/*
 * Adapts a stored zero-argument callback to Function0: invoke runs the callback once and always
 * returns Unit.INSTANCE, dropping whatever the callback returned. The kind field picks a switch
 * branch. Every kind from 0 to 27 except 1 calls the callback directly, while kind 1 and any value
 * outside 0 to 27 first check it for null.
 */
package app.ui.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* SAM wrapper: Function0 */
public final class ClickableLambda implements Function0 {
    /**
     * Set at construction and never changed; its only effect is deciding whether a null callback
     * is tolerated.
     */
    public final int kind;
    /**
     * May be null only for kind 1 or for a kind outside 0 to 27; the other kinds call it directly,
     * and a null would throw NullPointerException.
     */
    public final Function0 callback;

    public ClickableLambda(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // For example, kind 5 calls the callback without a check, while kind 40 falls to default
        // and skips the call if the callback is null.
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                if (this.callback != null) {
                    // Copies the checked field into a local and calls through that copy.
                    Function0 safeCallback = this.callback;
                    safeCallback.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke();
                return Unit.INSTANCE;
            default: {
                // Uses the same guard as kind 1, so an unknown kind with a null callback returns
                // Unit without doing anything.
                if (this.callback != null) {
                    Function0 safeCallback = this.callback;
                    safeCallback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
