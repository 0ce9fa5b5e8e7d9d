package cc.frontrow.creator.components.designsystem.alert;

import androidx.compose.material3.P2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 calls a; every other value calls dismiss.
 */
public final class AlertActionRunner implements Function0 {
    public final int variant;
    public final P2_2 callbacks;

    public AlertActionRunner(P2_2 callbacks, int variant) {
        this.variant = variant;
        this.callbacks = callbacks;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callbacks.a();
                break;
            default:
                this.callbacks.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
