package cc.frontrow.creator.navigation;

import androidx.lifecycle.u0_2;
import androidx.lifecycle.v0_2;

/**
 * Owner of a ViewModel store. Both constructor branches create their own fresh store, so separate
 * instances never share ViewModels.
 */
public final class NavigationViewModelStoreOwner implements v0_2 {

    public final int branch;
    public final u0_2 store;

    public NavigationViewModelStoreOwner(int i) {
        this.branch = i;
        switch (this.branch) {
            case 1:
                this.store = new u0_2();
                break;
            default:
                this.store = new u0_2();
                break;
        }
    }

    @Override
    public final u0_2 getViewModelStore() {
        switch (this.branch) {
            case 0:
                return this.store;
            default:
                return this.store;
        }
    }
}
