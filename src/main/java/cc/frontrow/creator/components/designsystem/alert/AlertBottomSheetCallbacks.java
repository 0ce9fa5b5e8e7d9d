/*
 * A SnackbarData whose only behaviour is returning the AlertVisuals it was built with.
 * performAction and dismiss are empty, so an AlertActionRunner wrapping it does nothing with
 * either variant.
 */
package cc.frontrow.creator.components.designsystem.alert;

import androidx.compose.material3.SnackbarData;

public final class AlertBottomSheetCallbacks implements SnackbarData {
    public final AlertVisuals visuals;

    public AlertBottomSheetCallbacks(AlertVisuals visuals) {
        this.visuals = visuals;
    }

    @Override // androidx.compose.material3.P2_2
    public final void performAction() {
    }

    @Override // androidx.compose.material3.P2_2
    public final AlertVisuals getVisuals() {
        return this.visuals;
    }

    @Override // androidx.compose.material3.P2_2
    public final void dismiss() {
    }
}
