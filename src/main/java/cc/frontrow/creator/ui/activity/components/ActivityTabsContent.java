/*
 * Emits one clickable tab per CountItem in items, in list order, and marks the tab whose position
 * equals selectedIndex as selected. Each tab gets spacing and colors read through the ThemeLocals
 * keys and a click action that reports its own position to onSelect. Its content is built by
 * TextFieldOrTabContent from the position, density, snapshot state, item and selected flag.
 */
package cc.frontrow.creator.ui.activity.components;

import notifications.CountItem;

import androidx.compose.foundation.layout.F0_2;
import androidx.compose.material3.d3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.n_2;
import androidx.compose.ui.Modifier;

import app.ui.compose2.TextFieldOrTabContent;
import theme.ColorTokens;
import app.ui.theme.SpacingTokens;
import app.ui.theme.ThemeLocals;
import app.density.Density;
import colors.BackgroundColors;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.A_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Emits one tab per item, marking the one at selectedIndex as selected. */
public final class ActivityTabsContent implements Function2 {

    /**
     * Every element must be a CountItem, or the cast in the loop throws.
     */
    public final List items;

    /**
     * A value outside the list's range leaves every tab unselected.
     */
    public final int selectedIndex;

    public final Function1 onSelect;

    public final Density density;

    public final n_2 snapshotState;

    public ActivityTabsContent(List items, int selectedIndex, Function1 onSelect, Density density, n_2 snapshotState) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.density = density;
        this.snapshotState = snapshotState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the second argument equal 2 and C() returns true, no tabs are
        // emitted and only S() is called. Example: flags 6 gives 6 & 3 = 2, so the tabs may be
        // skipped. Flags 5 gives 1, so they are always emitted.
        if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.n_2) composer).C()) {
            Iterable iterable = this.items;
            Iterator it = iterable.iterator();
            int i10 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i11 = i10 + 1;
                // The counter only goes negative after wrapping past Integer.MAX_VALUE. In that
                // case A_2.p() runs and the loop ends by throwing.
                if (i10 < 0) {
                    A_2.p();
                    throw null;
                }
                CountItem countItem = (CountItem) next;
                // Example: with three items and selectedIndex 1, only the second tab is selected.
                boolean selected = i10 == this.selectedIndex;
                androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
                Modifier modifier = androidx.compose.foundation.layout.b_2.y(F0_2.b(androidx.compose.ui.n_2.a, 0.0f, ((SpacingTokens) composerImpl.k(ThemeLocals.localSpacing)).spacingSmall, 1), ((SpacingTokens) composerImpl.k(ThemeLocals.localSpacing)).spacingMedium, 0.0f, 2);
                BackgroundColors selectedColors = ((ColorTokens) composerImpl.k(ThemeLocals.localColors)).tab.content;
                BackgroundColors unselectedColors = ((ColorTokens) composerImpl.k(ThemeLocals.localColors)).tab.content;
                composerImpl.Y(-1104777252);
                // The non-short-circuit | makes both checks run even when the first returns true.
                // The click action is rebuilt when either check returns true or when O() returns
                // i_2.a; otherwise the value from O() is reused.
                boolean changed = composerImpl.f(this.onSelect) | composerImpl.d(i10);
                Object remembered = composerImpl.O();
                if (changed || remembered == androidx.compose.runtime.i_2.a) {
                    // Variant 0 makes the click pass this tab's position i10 to onSelect.
                    remembered = new PagerTabClickAction(i10, 0, this.onSelect);
                    composerImpl.i0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.q(false);
                androidx.compose.runtime.internal.a_2 tabContent = androidx.compose.runtime.internal.b_2.c(1937744865, new TextFieldOrTabContent(i10, this.density, this.snapshotState, countItem, selected), composerImpl);
                d3_2.a(12582912, 72, selectedColors.color, unselectedColors.color, null, composerImpl, modifier, onClick, tabContent, selected, false);
                i10 = i11;
            }
        } else {
            ((androidx.compose.runtime.n_2) composer).S();
        }
        return Unit.INSTANCE;
    }
}
