/*
 * A zero-argument callback that forwards to a SnackbarData: variant 0 calls performAction and any
 * other variant calls dismiss, and it returns Unit either way.
 */
package cc.frontrow.creator.components.designsystem.alert;

import androidx.compose.material3.SnackbarData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlertActionRunner implements Function0 {
    public final int variant;
    public final SnackbarData callbacks;

    public AlertActionRunner(SnackbarData callbacks, int variant) {
        this.variant = variant;
        this.callbacks = callbacks;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is tested for, so variant 1 and variant 7 both end up dismissing.
        switch (this.variant) {
            case 0:
                this.callbacks.performAction();
                break;
            default:
                this.callbacks.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
