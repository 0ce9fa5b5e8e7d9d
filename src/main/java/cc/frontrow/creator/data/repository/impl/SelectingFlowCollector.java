/*
 * Acts as a Flow that relays a D0_2 source through one of seven collector wrappers, each built
 * around the downstream collector. On every collect, the source is cast to S0 and its b method is
 * called with the new wrapper and the continuation. The variant, fixed at construction, picks the
 * wrapper: the values 0 to 5 each name one, and any other value uses ActivePlanCollector. The
 * suspension marker is returned unchanged, and any other result becomes Unit.
 */
package cc.frontrow.creator.data.repository.impl;

import cc.frontrow.creator.domain.observer.ProfileMapCollector;
import cc.frontrow.creator.managers.menu.download.UserIdCollector;
import cc.frontrow.creator.ui.authentication.NullSafeStringCollector;
import cc.frontrow.creator.ui.search.UserRoleFilterCollector;
import cc.frontrow.creator.ui.settings.purchases.screens.common.ActivePlanCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.D0_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.S0;

public final class SelectingFlowCollector implements Flow {
    // Selects which collector wraps the downstream collector.
    public final int variant;
    /**
     * Declared as D0_2, but every branch casts it to S0, so a source that is not an S0 fails with
     * ClassCastException as soon as it is collected.
     */
    public final D0_2 source;

    public SelectingFlowCollector(D0_2 source, int i) {
        this.variant = i;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // For example, variant 0 uses NonNullLocaleCollector and variant 3 uses UserIdCollector,
        // while 6 or 42 both fall to ActivePlanCollector.
        switch (this.variant) {
            case 0:
                Object collect = ((S0) this.source).b(new NonNullLocaleCollector(collector), continuation);
                // Returning the marker unchanged lets the caller's coroutine suspend; any other
                // outcome is reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = ((S0) this.source).b(new LocaleMapCollector(collector), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = ((S0) this.source).b(new ProfileMapCollector(collector), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                Object collect4 = ((S0) this.source).b(new UserIdCollector(collector), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                Object collect5 = ((S0) this.source).b(new NullSafeStringCollector(collector), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                Object collect6 = ((S0) this.source).b(new UserRoleFilterCollector(collector), continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            default:
                Object collect7 = ((S0) this.source).b(new ActivePlanCollector(collector), continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
        }
    }
}
