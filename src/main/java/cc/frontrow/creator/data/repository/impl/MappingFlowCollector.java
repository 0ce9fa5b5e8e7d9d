/*
 * Acts as a Flow that relays a source flow through one of ten collector wrappers, each built
 * around the downstream collector. A new wrapper is built for every call to collect, so concurrent
 * collections share no wrapper state. The variant, fixed at construction, decides which wrapper is
 * used: the values 0 to 8 each name one, and any other value falls to n0. Every branch returns
 * COROUTINE_SUSPENDED unchanged so that suspension reaches the caller, and otherwise returns Unit
 * once the source completes.
 */
package cc.frontrow.creator.data.repository.impl;

import cc.frontrow.creator.navigation.BottomSheetDataFilter;
import cc.frontrow.creator.navigation.ContentDetailsFilter;
import cc.frontrow.creator.navigation.DownloadDetailsFilter;
import cc.frontrow.creator.navigation.FilterIsInstanceCollector;
import cc.frontrow.creator.ui.container.PageContainerDetailsMapCollector;
import cc.frontrow.creator.ui.home.PageContainersFlowCollector;
import cc.frontrow.creator.ui.player.shorts.ShortsPagingCollector;
import cc.frontrow.creator.ui.search.PagingDataMappingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.n0;

public final class MappingFlowCollector implements Flow {
    // Selects which collector wraps the downstream collector.
    public final int variant;
    /**
     * Upstream flow; it is collected again for every downstream collector.
     */
    public final Flow source;

    /**
     * Changing the meaning of a variant number affects every place that builds this class with
     * that number, because the number alone picks the behaviour.
     */
    public MappingFlowCollector(Flow flow, int i) {
        this.variant = i;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // For example, variant 2 routes the values through ContentDetailsFilter and variant 8
        // through PagingDataMappingCollector.
        switch (this.variant) {
            case 0:
                Object collect = this.source.collect(new OnboardingCompleteCollector(collector), continuation);
                // If the suspension marker were replaced by Unit, the caller would treat a
                // suspended collection as already finished.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.source.collect(new BottomSheetDataFilter(collector), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = this.source.collect(new ContentDetailsFilter(collector), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                Object collect4 = this.source.collect(new FilterIsInstanceCollector(collector), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                Object collect5 = this.source.collect(new DownloadDetailsFilter(collector), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                Object collect6 = this.source.collect(new PageContainerDetailsMapCollector(collector), continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            case 6:
                Object collect7 = this.source.collect(new PageContainersFlowCollector(collector), continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            case 7:
                Object collect8 = this.source.collect(new ShortsPagingCollector(collector), continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            case 8:
                Object collect9 = this.source.collect(new PagingDataMappingCollector(collector), continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            default:
                // Any variant outside 0 to 8, negative values included, lands here.
                Object collect10 = this.source.collect(new n0(collector), continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
        }
    }
}
