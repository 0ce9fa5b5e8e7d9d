/*
 * Holds one feature-flag change listener, set once at construction and never reassigned.
 */
package cc.frontrow.creator.data.flags;

import cc.frontrow.creator.data.repository.impl.FeatureFlagsChangeListener;

public final class FlagsStore {

    public final FeatureFlagsChangeListener store;

    public FlagsStore(FeatureFlagsChangeListener store) {
        this.store = store;
    }
}
