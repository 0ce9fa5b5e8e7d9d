/*
 * Zero-argument action that writes a Boolean into state and returns Unit: mode 0 writes FALSE, and
 * every other mode writes TRUE.
 */
package cc.frontrow.creator.ui.admin.uploadfailed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UploadFailedSetValueAction implements Function0 {
    public final int mode;
    public final MutableState state;

    /**
     * state must accept a Boolean. UploadFailedScreen passes showDialogState with mode 0 as the
     * dismiss callback of ConfirmDialog.
     */
    public UploadFailedSetValueAction(MutableState state, int n) {
        this.mode = n;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return switch (this.mode) {
            case 0 -> {
                this.state.setValue(Boolean.FALSE);
                yield Unit.INSTANCE;
            }

            default -> {
                this.state.setValue(Boolean.TRUE);
                yield Unit.INSTANCE;
            }
        };
    }
}
