/*
 * A Flow that collects an F0_2 upstream through a wrapping collector chosen by _classId. Each
 * wrapping collector is built around the downstream collector.
 */
package cc.frontrow.creator.ui.details;

import cc.frontrow.creator.ui.search.ContentTypeFilterCollector;
import cc.frontrow.creator.ui.settings.purchases.screens.options.list.NonEmptyMapCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.F0_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScreenFlowCollectorWrapper implements Flow {

    public final int _classId;

    public final F0_2 upstream;

    public ScreenFlowCollectorWrapper(F0_2 flow, int i) {
        this._classId = i;
        this.upstream = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Id 0 wraps with IsInstanceFilterCollector and id 1 with ContentTypeFilterCollector; any
        // other id uses NonEmptyMapCollector.
        switch (this._classId) {
            case 0:
                Object objCollect = this.upstream.collect(new IsInstanceFilterCollector(flowCollector), continuation);
                // A COROUTINE_SUSPENDED result is returned as is so the caller suspends too. Only
                // a finished collection becomes Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            case 1:
                Object objCollect2 = this.upstream.collect(new ContentTypeFilterCollector(flowCollector), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
            default:
                Object objCollect3 = this.upstream.collect(new NonEmptyMapCollector(flowCollector), continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : Unit.INSTANCE;
        }
    }
}
