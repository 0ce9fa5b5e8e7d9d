/*
 * Builds a value from the held list each time it is invoked, with no caching: branch 0 returns
 * DeferredValueFactory.fromList(items), and any other branch returns c_2.V applied to items and
 * T_2.g.
 */
package cc.frontrow.creator.navigation;

import java.util.List;

import kotlin.jvm.functions.Function0;
import lists.DeferredValueFactory;

public final class ListValueSupplier implements Function0 {
    public final int branch;
    public final List items;

    public ListValueSupplier(List items, int i) {
        this.branch = i;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                return DeferredValueFactory.fromList(this.items);
            default:
                androidx.compose.runtime.T_2 policyProvider = androidx.compose.runtime.T_2.g;
                return androidx.compose.runtime.c_2.V(this.items, policyProvider);
        }
    }
}
