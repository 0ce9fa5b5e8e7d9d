/*
 * Keeps a collapsing offset in `offsetState` as scroll deltas arrive. The offset is clamped
 * between zero and minus the sum of header and toolbar heights. `W` takes the vertical part of
 * `available`. For a non-positive delta it reads `listState` and `itemCountState` to decide
 * whether the offset may move. A positive delta always moves it.
 */
package cc.frontrow.creator.ui.home.components.pagecontent;

import androidx.compose.foundation.lazy.n_2;
import androidx.compose.foundation.lazy.p_2;
import androidx.compose.runtime.H0_2;
import androidx.compose.runtime.J0_2;
import androidx.compose.runtime.Y_2;
import androidx.compose.runtime.Z_2;

import ranges.IntRangeKt;

public final class PageNestedScrollConnection implements androidx.compose.ui.input.nestedscroll.a_2 {
    public final float headerHeightPx;
    public final float toolbarHeightPx;
    public final p_2 listState;
    public final Y_2 offsetState;
    public final Z_2 itemCountState;

    public PageNestedScrollConnection(float headerHeightPx, float toolbarHeightPx, p_2 listState, Y_2 offsetState, Z_2 itemCountState) {
        this.headerHeightPx = headerHeightPx;
        this.toolbarHeightPx = toolbarHeightPx;
        this.listState = listState;
        this.offsetState = offsetState;
        this.itemCountState = itemCountState;
    }

    // Moves the header offset by the vertical delta; the scroll itself is never consumed.
    @Override
    public final long W(int source, long available) {
        float delta = geometry.OffsetMath.getY(available);
        H0_2 offset = (H0_2) this.offsetState;
        // Example of the clamp: a header of 200 and a toolbar of 56 give the range [-256, 0]. An
        // offset of -250 plus a delta of -20 becomes -256. An offset of -10 plus 30 becomes 0.
        float newOffset = IntRangeKt.coerceIn(offset.g() + delta, -headerHeightPx - toolbarHeightPx, 0.0F);

        // Only zero or negative deltas reach this check; positive ones go straight to the write
        // below.
        if (!(delta > 0.0F)) {
            p_2 listState = this.listState;
            int firstVisibleIndex = listState.d.b.g();
            n_2 scrollState = listState.d;
            // The delta is dropped, leaving the offset unchanged, when `b` is at most 0 and also
            // either `b` is not 0 or `c` is below the item count. Both reads of `b` go through
            // `listState.d`, so they see the same value.
            if ((firstVisibleIndex != 0 || scrollState.c.g() < ((J0_2) itemCountState).g())
                    && scrollState.b.g() <= 0) {
                return 0L;
            }
        }

        // The offset is written only after the checks pass. The return stays 0L either way.
        offset.j(newOffset);
        return 0L;
    }
}
