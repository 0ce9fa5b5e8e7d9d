/*
 * A two-argument callback that forwards its captured modifier, title, value, features list and
 * enabled flag, together with the composer it receives, to kotlin.reflect.full.a_2.n.
 */
package cc.frontrow.creator.ui.subscription;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.n_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionContentLambda implements Function2 {
    public final boolean enabled;
    public final List features;
    public final n_2 modifier;
    public final String title;
    public final long value;

    public SubscriptionContentLambda(n_2 modifier, String title, long value, List features, boolean enabled, int i) {
        this.modifier = modifier;
        this.title = title;
        this.value = value;
        this.features = features;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Integer) obj2).getClass();
        int iK0 = c_2.k0(1);
        kotlin.reflect.full.a_2.n(this.modifier, this.title, this.value, this.features, this.enabled, composer, iK0);
        return Unit.a;
    }
}
