/*
 * A stateless flow collector that ignores every emitted value and returns Unit at once, so
 * collecting with the shared INSTANCE only runs a flow to its end.
 */
package cc.frontrow.creator.domain.observer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class UnitCollector implements FlowCollector {
    public static final UnitCollector INSTANCE = new UnitCollector();

    @Override
    public final Object emit(Object value, Continuation $completion) {
        return Unit.INSTANCE;
    }
}
