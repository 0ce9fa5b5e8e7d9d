/*
 * Serves as a ViewModelStoreOwner backed by one ViewModelStore created in the constructor; for
 * every branch value getViewModelStore returns that same instance, so ViewModels held in it last
 * as long as this owner.
 */
package cc.frontrow.creator.navigation;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class NavigationViewModelStoreOwner implements ViewModelStoreOwner {

    public final int branch;
    public final ViewModelStore store;

    public NavigationViewModelStoreOwner(int i) {
        this.branch = i;
        switch (this.branch) {
            case 1:
                this.store = new ViewModelStore();
                break;
            default:
                this.store = new ViewModelStore();
                break;
        }
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        switch (this.branch) {
            case 0:
                return this.store;
            default:
                return this.store;
        }
    }
}
