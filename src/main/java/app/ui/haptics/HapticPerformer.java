/*
 * performHaptic forwards to the stored view's performHapticFeedback with the fixed code 9. The
 * view is set once, at construction.
 */
package app.ui.haptics;

import androidx.compose.ui.platform.p_2;

public final class HapticPerformer implements HapticFeedback {
    public final p_2 view;

    public HapticPerformer(p_2 view) {
        this.view = view;
    }

    public final void performHaptic() {
        this.view.performHapticFeedback(9);
    }
}
