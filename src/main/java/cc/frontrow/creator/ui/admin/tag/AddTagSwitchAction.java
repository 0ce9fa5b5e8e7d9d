/*
 * Zero-argument action whose effect depends on mode. Mode 0 returns whatever invokeWithState gives
 * for target as a K_2, mode 1 calls f(Boolean.FALSE) on a K_2 target, and any other mode invokes
 * target as a Function1 with Boolean.TRUE.
 */
package cc.frontrow.creator.ui.admin.tag;

import androidx.compose.animation.core.K_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddTagSwitchAction implements Function0 {
    public final int mode;
    public final Object target;

    public AddTagSwitchAction(Object object, int n) {
        this.mode = n;
        this.target = object;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The runtime type of target must suit mode, or the cast in the chosen branch throws
        // ClassCastException.
        return switch (this.mode) {
            case 0 ->
                AddTagScreenKt$AddTagScreen$6$4$2$1$1$1.invokeWithState((K_2) this.target);

            case 1 -> {
                ((K_2) this.target).f(Boolean.FALSE);
                yield Unit.INSTANCE;
            }

            default -> {
                ((Function1) this.target).invoke(Boolean.TRUE);
                yield Unit.INSTANCE;
            }
        };
    }
}
