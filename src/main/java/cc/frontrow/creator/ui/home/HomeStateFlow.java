/*
 * Wraps an upstream G0_2 flow so that collecting it first wraps the downstream collector together
 * with the stored SelectedPage. Variant 0 uses an ExtensionStateFlowCollector, and any other
 * variant uses a HeadersFlowCollector; the upstream is then collected into that wrapper.
 */
package cc.frontrow.creator.ui.home;

import home.SelectedPage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.G0_2;

public final class HomeStateFlow implements Flow {
    // Selects which collector wraps the downstream collector
    public final int variant;
    public final G0_2 upstream;
    public final SelectedPage transform;

    /**
     * Any value of i other than 0 selects the HeadersFlowCollector path.
     */
    public HomeStateFlow(G0_2 upstream, SelectedPage selectedPage, int i) {
        this.variant = i;
        this.upstream = upstream;
        this.transform = selectedPage;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ExtensionStateFlowCollector extensionStateFlowCollector = new ExtensionStateFlowCollector(flowCollector, this.transform);
                Object collect = this.upstream.collect(extensionStateFlowCollector, continuation);
                // When the upstream collect suspends, the COROUTINE_SUSPENDED marker is passed
                // back so the caller suspends too; any other result is replaced by Unit.
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            default:
                HeadersFlowCollector headersFlowCollector = new HeadersFlowCollector(flowCollector, this.transform);
                Object collect2 = this.upstream.collect(headersFlowCollector, continuation);
                if (collect2 != coroutineSingletons) {
                    return unit;
                }
                return collect2;
        }
    }
}
