/*
 * On each global layout pass, stores in a Compose state whether more than 15 percent of the root
 * view's height lies below the visible window frame.
 */
package cc.frontrow.creator.components.composable;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View root;
    public final MutableState visibleState;

    public KeyboardVisibilityListener(View view, MutableState visibleState) {
        this.root = view;
        this.visibleState = visibleState;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.root;
        view.getWindowVisibleDisplayFrame(rect);
        int height = view.getRootView().getHeight();
        // With a root height of 2000 and a visible bottom of 1400, 600 > 300 gives true; a bottom
        // of 1900 leaves 100 and gives false.
        this.visibleState.setValue(Boolean.valueOf(((float) (height - rect.bottom)) > ((float) height) * 0.15f));
    }
}
