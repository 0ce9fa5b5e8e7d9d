/*
 * Produces an initial value chosen by $kind each time invoke runs. Kinds 0, 2, 5, 8, 11, 13, 19
 * and 25 return only Unit. The rest return the result of c_2.V with T_2.g around a starting value,
 * or of c_2.T with an integer. Nothing is cached here, so each invoke calls c_2.V or c_2.T afresh.
 */
package cc.frontrow.creator.ui.player.components.content;

import androidx.compose.runtime.T_2;
import androidx.compose.runtime.c_2;

import cc.frontrow.creator.components.composable.PlayerSheetsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultStateFactory implements Function0 {

    public final int $kind;

    public DefaultStateFactory(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Boolean.FALSE is the starting value for kinds 1, 3, 9, 17, 18, 21 to 24, 26 and
                // 27, and for every unlisted kind through the default branch.
                return c_2.V(Boolean.FALSE, T_2.g);
            case 2:
                return Unit.INSTANCE;
            case 3:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 4:
                // A new PlayerSheetsState is built on every invoke of kind 4, so callers do not
                // share one instance through this factory.
                return c_2.V(new PlayerSheetsState(), T_2.g);
            case 5:
                return Unit.INSTANCE;
            case 6:
                // Kinds 6, 14 and 28 start from null, so readers of these values must handle an
                // empty holder.
                return c_2.V(null, T_2.g);
            case 7:
                // Kinds 7 and 16 pass 0 to c_2.T, while kind 10 passes a fixed integer.
                return c_2.T(0);
            case 8:
                return Unit.INSTANCE;
            case 9:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 10:
                return c_2.T(2131952731);
            case 11:
                return Unit.INSTANCE;
            case 12:
                return c_2.V(new androidx.compose.ui.text.input.B_2(6, 0L, ""), T_2.g);
            case 13:
                return Unit.INSTANCE;
            case 14:
                return c_2.V(null, T_2.g);
            case 15:
                // Kind 15 is the only one here that starts from Boolean.TRUE.
                return c_2.V(Boolean.TRUE, T_2.g);
            case 16:
                return c_2.T(0);
            case 17:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 18:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 19:
                return Unit.INSTANCE;
            case 20:
                // Kind 20 starts from an empty string.
                return c_2.V("", T_2.g);
            case 21:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 22:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 23:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 24:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 25:
                return Unit.INSTANCE;
            case 26:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 27:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 28:
                return c_2.V(null, T_2.g);
            default:
                return c_2.V(Boolean.FALSE, T_2.g);
        }
    }
}
