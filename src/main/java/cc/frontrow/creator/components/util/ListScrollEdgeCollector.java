/*
 * Receives pairs of integers and keeps isAtStart up to date. A pair of (0, 0) sets it true. A pair
 * with the first value above zero and the second zero, arriving while isAtStart is true, launches
 * a coroutine on scope with listState and keeps isAtStart true. Every other pair sets it false.
 */
package cc.frontrow.creator.components.util;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

public final class ListScrollEdgeCollector implements FlowCollector {
    public final MutableState isAtStart;
    public final CoroutineScope scope;
    public final LazyListState listState;

    public ListScrollEdgeCollector(MutableState mutableState, CoroutineScope b_2, LazyListState p_2Var) {
        this.isAtStart = mutableState;
        this.scope = b_2;
        this.listState = p_2Var;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Both parts of the pair must be Numbers and are read with intValue. For example, (3, 0)
        // while isAtStart is true takes the launch path, and (3, 12) sets false.
        Pair pair = (Pair) obj;
        if (((Number) pair.getFirst()).intValue() == 0 && ((Number) pair.getSecond()).intValue() == 0) {
            this.isAtStart.setValue(Boolean.TRUE);
        } else {
            MutableState mutableState = this.isAtStart;
            // The list was at the start and items were inserted before it: scroll back to keep it pinned.
            if (((Boolean) mutableState.getValue()).booleanValue() && ((Number) pair.getFirst()).intValue() > 0 && ((Number) pair.getSecond()).intValue() == 0) {
                // launch returns without waiting, so the scroll runs later on scope and isAtStart
                // is already true before it finishes.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LockToBottomScrollActionLockToStartOfListScrollActionClosure1x1x2x1(this.listState));
                mutableState.setValue(Boolean.TRUE);
            } else {
                this.isAtStart.setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
