/*
 * Kotlin Function2 whose invoke casts its first argument to j_2, requires the second to be a
 * non-null Integer (otherwise a cast or null error is thrown), calls a_2.j with the stored key,
 * that composer and c_2.k0(7), and returns Unit.
 */
package compose.bridge;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposerInvoker implements Function2 {
    public final long key;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).getClass();
        kotlin.reflect.full.a_2.j(this.key, composer, c_2.k0(7));
        return Unit.INSTANCE;
    }

    public ComposerInvoker(long key, int i) {
        this.key = key;
    }
}
