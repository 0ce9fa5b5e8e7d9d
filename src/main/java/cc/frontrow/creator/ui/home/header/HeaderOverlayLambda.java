/*
 * One `Function2` class serves three composable call sites, chosen by `kind`, which each
 * constructor fixes. Kind 0 renders `HeaderCarousel`, kind 1 passes its fields to `t.i`, and kind
 * 2 renders `DownloadProgressComposable`. `invoke` casts its first argument to `Composer` and only
 * casts the second to `Integer` without using its value. `index`, `mask` and `payload` are passed
 * on to the chosen call.
 */
package cc.frontrow.creator.ui.home.header;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.work.t;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderOverlayLambda implements Function2 {
    public final int kind;
    public final int index;
    public final Object payload;
    public final int mask;

    /**
     * Sets kind 2, so `payload` must be a `Function0`; the default branch casts it back.
     */
    public HeaderOverlayLambda(int index, int mask, Function0 payload) {
        kind = 2;
        this.index = index;
        this.payload = payload;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (kind) {
            case 0:
                {
                    // Only kind 0 feeds the constant 1 to `k0`. There `mask` goes to
                    // `HeaderCarousel` as its own argument rather than being ORed in.
                    int changed = androidx.compose.runtime.c_2.k0(1);
                    HeaderCarouselKt.HeaderCarousel(index, mask, changed, composer, (Modifier) payload);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kinds 1 and 2 OR `mask` with 1 before `k0`. Example: a mask of 6 gives
                    // `k0(7)`.
                    int changed = androidx.compose.runtime.c_2.k0(mask | 1);
                    Modifier modifier = (Modifier) payload;
                    t.i(index, changed, composer, modifier);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = androidx.compose.runtime.c_2.k0(mask | 1);
                    cc.frontrow.creator.components.composable.download.DownloadProgressComposableKt.DownloadProgressComposable(index, (Function0) payload, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 1, so `payload` must be a `Modifier` for the cast in case 1.
     */
    public HeaderOverlayLambda(Modifier payload, int index, int mask) {
        kind = 1;
        this.payload = payload;
        this.index = index;
        this.mask = mask;
    }

    /**
     * Sets kind 0. The trailing int only separates this signature from the kind-1 constructor and
     * is not stored.
     */
    public HeaderOverlayLambda(Modifier payload, int index, int mask, int unused) {
        kind = 0;
        this.payload = payload;
        this.index = index;
        this.mask = mask;
    }
}
