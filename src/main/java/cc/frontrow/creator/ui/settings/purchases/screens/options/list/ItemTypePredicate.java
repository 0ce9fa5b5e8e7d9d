/*
 * A one-argument predicate that answers with a Boolean whether its argument is an instance of a
 * given plan type, with the type chosen by kind.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.options.list;

import app.membership.ActivePlan;
import app.membership.MembershipPlan;

import kotlin.jvm.functions.Function1;

public final class ItemTypePredicate implements Function1 {
    public final int kind;
    public static final ItemTypePredicate pageItemMatcher = new ItemTypePredicate(0);
    public static final ItemTypePredicate collectionItemMatcher = new ItemTypePredicate(1);
    public static final ItemTypePredicate fallbackItemMatcher = new ItemTypePredicate(2);

    public ItemTypePredicate(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Kind 1 tests for ActivePlan, while kind 0, kind 2 and any other value test for
        // MembershipPlan. A null argument gives false in every case.
        if (i != 0) {
            if (i == 1) {
                return Boolean.valueOf(obj instanceof ActivePlan);
            }
            return Boolean.valueOf(obj instanceof MembershipPlan);
        }
        return Boolean.valueOf(obj instanceof MembershipPlan);
    }
}
