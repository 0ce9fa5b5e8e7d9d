/*
 * Composable body that forwards a stored modifier and text-click handler to one of two targets
 * chosen by type: 0 calls AuthFormComposablesKt.AuthClickableText, and any other value calls
 * j_2.f.
 */
package cc.frontrow.creator.ui.authentication.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthComponentContent implements Function2 {
    public final int type;
    public final Modifier modifier;
    public final Function1 onTextClick;

    /**
     * The fourth argument becomes type, and nothing else selects the branch in invoke.
     */
    public AuthComponentContent(Modifier modifier, int changed, Function1 function1, int i) {
        this.type = i;
        this.modifier = modifier;
        this.onTextClick = function1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int xp = this.type;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();

        switch (xp) {
            case 0:
                {
                    // Each branch passes c_2.k0(1) as its flags, a fixed value that does not
                    // depend on p2, so the callee receives the same flags on every call.
                    int changedFlags = androidx.compose.runtime.c_2.k0(1);
                    AuthFormComposablesKt.AuthClickableText(this.modifier, this.onTextClick, composer, changedFlags);
                    return Unit.a;
                }
            default:
                {
                    int changedFlags = androidx.compose.runtime.c_2.k0(1);
                    org.joda.convert.j_2.f(this.modifier, this.onTextClick, composer, changedFlags);
                    return Unit.a;
                }
        }
    }
}
