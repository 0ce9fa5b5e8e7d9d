/*
 * Wraps one stored argument in a deferred value on each invoke, reading it as the fixed variant
 * says: 0 casts it to MembershipMapperType, 1 reads a ParametersHolder, and any other variant
 * casts it to String.
 */
package cc.frontrow.creator.di;

import deferred.DeferredValueFactory;

import kotlin.jvm.functions.Function0;

import parameters.ParametersHolder;

public final class MapperLambda implements Function0 {
    public final int variant;
    public final Object argument;

    public MapperLambda(Object argument, int variant) {
        this.variant = variant;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.argument;
        switch (i) {
            case 0:
                return DeferredValueFactory.of((MembershipMapperType) obj);
            case 1:
                // get(1) is the second entry, so the holder must carry at least two values; a
                // wrong argument type throws ClassCastException.
                return DeferredValueFactory.of(((ParametersHolder) obj).values.get(1));
            default:
                return DeferredValueFactory.of((String) obj);
        }
    }
}
