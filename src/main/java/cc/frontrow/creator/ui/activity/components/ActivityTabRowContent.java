/*
 * Recomposition callback that redraws one of two tab row composables with the captured modifier,
 * items, selected index and selection callback. The constructor used fixes the variant. The one
 * taking selectedIndex before onSelect gives variant 0 and AccountDeletionUtils.render. The one
 * taking onSelect first gives variant 1 and ItemValidator.render. Each invoke casts its first
 * argument to Composer and only unboxes the second.
 */
package cc.frontrow.creator.ui.activity.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import validation.ItemValidator;
import account.AccountDeletionUtils;

/* Recomposition lambda for two tab row composables; the variant selects which one. */
public final class ActivityTabRowContent implements Function2 {

    /**
     * Fixed by the constructor; any value other than 0 takes the ItemValidator branch.
     */
    public final int variant;

    public final Modifier modifier;

    public final List items;

    public final Function1 onSelect;

    public final int selectedIndex;

    public ActivityTabRowContent(Modifier modifier, List items, int selectedIndex, Function1 onSelect, int changed) {
        this.variant = 0;
        this.modifier = modifier;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The two branches pass different constants to k0 and put the index and flags
                // arguments in a different order, so the two render calls cannot be swapped.
                int changedFlags = androidx.compose.runtime.c_2.k0(7);
                int index = this.selectedIndex;
                Function1 function1 = this.onSelect;
                AccountDeletionUtils.render(index, changedFlags, composer, this.modifier, this.items, function1);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = androidx.compose.runtime.c_2.k0(1);
                Function1 function12 = this.onSelect;
                ItemValidator.render(changedFlags2, this.selectedIndex, composer2, this.modifier, this.items, function12);
                return Unit.INSTANCE;
        }
    }

    public ActivityTabRowContent(Modifier modifier, List items, Function1 onSelect, int changed, int selectedIndex) {
        this.variant = 1;
        this.modifier = modifier;
        this.items = items;
        this.onSelect = onSelect;
        this.selectedIndex = selectedIndex;
    }
}
