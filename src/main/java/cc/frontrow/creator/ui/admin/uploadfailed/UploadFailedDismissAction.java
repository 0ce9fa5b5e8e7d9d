/*
 * Zero-argument action that calls onClose with Boolean.FALSE and returns Unit, whatever value mode
 * holds.
 */
package cc.frontrow.creator.ui.admin.uploadfailed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UploadFailedDismissAction implements Function0 {
    public final int mode;
    public final Function1 onClose;

    /**
     * UploadFailedScreen creates this with mode 0 and passes it to d_2.a, and a null onClose would
     * make invoke throw NullPointerException.
     */
    public UploadFailedDismissAction(Function1 function1, int n) {
        this.mode = n;
        this.onClose = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return switch (this.mode) {
            case 0 -> {
                this.onClose.invoke(Boolean.FALSE);
                yield Unit.INSTANCE;
            }

            default -> {
                this.onClose.invoke(Boolean.FALSE);
                yield Unit.INSTANCE;
            }
        };
    }
}
