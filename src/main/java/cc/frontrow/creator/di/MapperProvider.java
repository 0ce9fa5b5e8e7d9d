/*
 * Supplies a fixed constant wrapped in a deferred value on each invoke: variant 0 yields
 * MembershipMapperType.SETTINGS, variant 1 yields OPTIONS, and any other variant, negative
 * included, yields ContentType.SHORT.
 */
package cc.frontrow.creator.di;

import cc.frontrow.creator.data.model.page.ContentType;

import deferred.DeferredValueFactory;

import kotlin.jvm.functions.Function0;

public final class MapperProvider implements Function0 {
    public final int variant;

    public MapperProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return DeferredValueFactory.of(MembershipMapperType.SETTINGS);
            case 1:
                return DeferredValueFactory.of(MembershipMapperType.OPTIONS);
            default:
                return DeferredValueFactory.of(ContentType.SHORT);
        }
    }
}
