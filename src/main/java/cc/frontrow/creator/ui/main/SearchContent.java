/*
 * A composable lambda. Unless skipped, it wraps `content` in a cached `MainActionHandler` of mode
 * 2. It then renders `SearchScreenComposable` with that wrapper plus the captured padding, flags,
 * callbacks and `resultsFlow`.
 */
package cc.frontrow.creator.ui.main;

import androidx.compose.foundation.layout.r0_2;

import cc.frontrow.creator.ui.search.SearchScreenComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchContent implements Function2 {
    public final r0_2 paddingValues;
    public final boolean enabled;
    public final Function2 content;
    public final Function0 onClose;
    public final Function1 onQueryChange;
    public final kotlinx.coroutines.flow.h_2 resultsFlow;
    public final boolean isEnabled;

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        androidx.compose.runtime.n_2 impl;
        // Same skip rule as the other composable lambdas: low bits equal to 2 with `C()` true runs
        // only `S()`.
        if ((((Number) o1).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.n_2) composer).C()) {
            impl.S();
        } else {
            androidx.compose.runtime.n_2 comp = (androidx.compose.runtime.n_2) composer;
            comp.Y(1203424299);
            Function2 content = this.content;
            boolean changed = comp.f(content);
            Object value = comp.O();
            // The wrapper is rebuilt only when `f` reports `content` changed or `O()` returns
            // `i_2.a`. Otherwise the stored instance is reused, so the screen gets the same
            // `Function1` across recompositions.
            if (changed || value == androidx.compose.runtime.i_2.a) {
                value = new MainActionHandler(content, 2);
                comp.i0(value);
            }
            Function1 mappedContent = (Function1) value;
            comp.q(false);
            Function1 onQueryChangeCallback = this.onQueryChange;
            // The order is `paddingValues`, `enabled`, null, the wrapper, `onClose`,
            // `onQueryChange`, `resultsFlow`, `isEnabled`, the composer and 0. The two booleans
            // land in the second and eighth slots, and swapping them would still compile.
            SearchScreenComposableKt.SearchScreenComposable(paddingValues, enabled, null, mappedContent, onClose, onQueryChangeCallback, resultsFlow, isEnabled, comp, 0);
        }
        return Unit.INSTANCE;
    }

    public SearchContent(r0_2 paddingValues, boolean enabled, Function2 content, Function0 onClose, Function1 onQueryChange, kotlinx.coroutines.flow.h_2 resultsFlow, boolean isEnabled) {
        this.paddingValues = paddingValues;
        this.enabled = enabled;
        this.content = content;
        this.onClose = onClose;
        this.onQueryChange = onQueryChange;
        this.resultsFlow = resultsFlow;
        this.isEnabled = isEnabled;
    }
}
