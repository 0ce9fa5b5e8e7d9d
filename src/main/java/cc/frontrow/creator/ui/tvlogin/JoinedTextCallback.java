/*
 * A no-argument callback that builds a String from the captured parts through CollectionsKt.W,
 * with an empty string and the constant 62 as its other arguments, and hands that String to
 * onJoined.
 */
package cc.frontrow.creator.ui.tvlogin;

import androidx.compose.runtime.snapshots.n_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class JoinedTextCallback implements Function0 {
    public final int kind;
    public final Function1 onJoined;
    public final n_2 parts;

    public JoinedTextCallback(Function1 onJoined, n_2 parts, int i) {
        this.kind = i;
        this.onJoined = onJoined;
        this.parts = parts;
    }

    @Override
    public final Object invoke() {
        // Joins the entered parts without a separator and passes the text on
        switch (this.kind) {
            case 0:
                String strW = CollectionsKt.W(this.parts, "", null, null, null, 62);
                this.onJoined.invoke(strW);
                return Unit.a;
            default:
                String strW2 = CollectionsKt.W(this.parts, "", null, null, null, 62);
                this.onJoined.invoke(strW2);
                return Unit.a;
        }
    }
}
