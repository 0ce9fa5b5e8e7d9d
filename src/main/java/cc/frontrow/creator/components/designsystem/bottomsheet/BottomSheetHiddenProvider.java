package cc.frontrow.creator.components.designsystem.bottomsheet;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Initial value supplier for the saveable "shown" state.
 */
public final class BottomSheetHiddenProvider implements Function0 {
    public final boolean deferUntilShown;

    public BottomSheetHiddenProvider(boolean z) {
        this.deferUntilShown = z;
    }

    @Override
    public final Object invoke() {
        // The sheet starts out shown unless it has to wait until it becomes visible.
        return SnapshotStateKt.mutableStateOf(!this.deferUntilShown, SnapshotStateKt.structuralEqualityPolicy());
    }
}
