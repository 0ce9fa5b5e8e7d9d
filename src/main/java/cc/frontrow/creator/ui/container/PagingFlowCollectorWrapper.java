/*
 * A Flow that collects an upstream flow through one of three wrapping collectors, chosen by
 * _classId. Each wrapper is built around the downstream collector.
 */
package cc.frontrow.creator.ui.container;

import cc.frontrow.creator.ui.home.InvalidateTriggerFilter;
import cc.frontrow.creator.ui.search.ContentFilterCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.H0_2;

public final class PagingFlowCollectorWrapper implements Flow {

    public final H0_2 upstream;
    public final int _classId;

    public PagingFlowCollectorWrapper(H0_2 flow, int i) {
        this._classId = i;
        this.upstream = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Id 0 uses PageContainerDetailsFilterCollector and id 1 uses InvalidateTriggerFilter; any
        // other id uses ContentFilterCollector.
        switch (this._classId) {
            case 0:
                Object objCollect = this.upstream.collect(new PageContainerDetailsFilterCollector(flowCollector), continuation);
                // If the upstream collection suspends, its COROUTINE_SUSPENDED marker must be
                // returned unchanged so the coroutine can resume later. Any other result means
                // collection finished, and it is reported as Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            case 1:
                Object objCollect2 = this.upstream.collect(new InvalidateTriggerFilter(flowCollector), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
            default:
                Object objCollect3 = this.upstream.collect(new ContentFilterCollector(flowCollector), continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : Unit.INSTANCE;
        }
    }
}
