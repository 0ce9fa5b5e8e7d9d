/*
 * Function2 that, given a Composer as its first argument, calls AddTagScreenKt.AddTagHint with the
 * captured modifier, size, text and onClick plus a changed value from c_2.k0(49), then returns
 * Unit.
 */
package cc.frontrow.creator.ui.admin.tag;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddTagContentLambda implements Function2 {
    public final q_2 modifier;
    public final float size;
    public final String text;
    public final Function0 onClick;

    public AddTagContentLambda(q_2 modifier, float size, String text, Function0 onClick, int flags) {
        this.modifier = modifier;
        this.size = size;
        this.text = text;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // The second argument is never read, and a first argument that is not a Composer makes
        // this cast throw ClassCastException.
        Composer composer = (Composer) p0;
        // Changed flags for the restarted call
        int changed = androidx.compose.runtime.c_2.k0(49);
        AddTagScreenKt.AddTagHint(this.modifier, this.size, this.text, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
