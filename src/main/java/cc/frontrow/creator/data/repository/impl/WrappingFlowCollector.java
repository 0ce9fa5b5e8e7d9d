/*
 * Acts as a Flow that relays an m0_2 source through one of four collector wrappers, each built
 * around the downstream collector. Each call to collect builds a new wrapper and hands it to the
 * source's b method together with the continuation. The variant picks the wrapper: 0, 1 and 2 each
 * name one, and any other value uses MapToUnitCollector. The suspension marker is passed through,
 * and any other result becomes Unit.
 */
package cc.frontrow.creator.data.repository.impl;

import androidx.paging.m0_2;

import cc.frontrow.creator.managers.menu.download.UserProfileIdCollector;
import cc.frontrow.creator.navigation.MapToUnitCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WrappingFlowCollector implements Flow {
    // Selects which collector wraps the downstream collector.
    public final int variant;
    public final m0_2 source;

    public WrappingFlowCollector(m0_2 pagingSource, int i) {
        this.variant = i;
        this.source = pagingSource;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // For example, variant 1 uses PagingEmissionCollector, while 3 or -5 use
        // MapToUnitCollector.
        switch (this.variant) {
            case 0:
                Object collect = this.source.b(new UserRoleCollector(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.source.b(new PagingEmissionCollector(collector), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = this.source.b(new UserProfileIdCollector(collector), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            default:
                Object collect4 = this.source.b(new MapToUnitCollector(collector), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
        }
    }
}
