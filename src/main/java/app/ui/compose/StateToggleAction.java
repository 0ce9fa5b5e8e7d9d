/*
 * Builds a no-argument callback that reads or writes one c0_2 state holder and reports to a
 * Function1, with kind choosing the behaviour. Several kinds negate, clear or forward a Boolean,
 * one forwards a DownloadState, and one replaces the state with a new B_2 and reports an empty
 * string. The kinds differ in whether the callback runs before or after the write, which decides
 * whether it sees the old or the new state.
 */
package app.ui.compose;

import androidx.compose.runtime.c0_2;
import androidx.compose.ui.text.input.B_2;

import download.DownloadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateToggleAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    /**
     * The value held must match the kind: it is cast to Boolean in kinds 0, 3, 4 and the default,
     * to DownloadState in kind 1, and overwritten with a Boolean in kind 5 and a B_2 in kind 2.
     */
    public final c0_2 state;

    public StateToggleAction(final Function1 function1, final c0_2 state, final int n) {
        this.kind = n;
        this.callback = function1;
        this.state = state;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The callback receives the negated value while state still holds the old one.
                // State is then re-read and negated, so if the callback changed state in between,
                // the newer value is flipped. Example: with state true, the callback gets false
                // and state becomes false.
                this.callback.invoke((Object)(boolean)((Boolean)this.state.getValue() ^ true));
                this.state.setValue((Object)(boolean)((Boolean)this.state.getValue() ^ true));
                break;
            }
            case 5: {
                // State is set to false before the callback runs, so the callback already sees
                // false in the holder.
                final Boolean b = false;
                this.state.setValue((Object)b);
                this.callback.invoke((Object)b);
                break;
            }
            case 4: {
                // Unboxing a null state throws NullPointerException. The callback gets null only
                // when state is false; when it is true, nothing happens.
                if (!(boolean)this.state.getValue()) {
                    this.callback.invoke((Object)null);
                    break;
                }
                break;
            }
            case 1: {
                final DownloadState downloadState = (DownloadState)this.state.getValue();
                this.callback.invoke((Object)downloadState);
                break;
            }
            case 2: {
                final B_2 emptyValue = new B_2(6, 0L, "");
                final String s = "";
                // State is replaced with a new B_2 built from 6, 0L and an empty string before the
                // callback receives an empty string.
                this.state.setValue((Object)emptyValue);
                this.callback.invoke((Object)s);
                break;
            }
            case 3: {
                final Boolean b2 = (Boolean)this.state.getValue();
                // getClass makes a null state throw NullPointerException before the callback runs.
                b2.getClass();
                this.callback.invoke((Object)b2);
                break;
            }
            default: {
                // Kinds 6 and up, and negative kinds, forward the current value first and then
                // flip it, so unlike kind 0 the callback gets the value from before the toggle.
                // Example: with state false, the callback gets false and state becomes true.
                final Boolean b3 = (Boolean)this.state.getValue();
                b3.getClass();
                this.callback.invoke((Object)b3);
                this.state.setValue((Object)(boolean)((Boolean)this.state.getValue() ^ true));
                break;
            }
        }
        // Every kind returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
