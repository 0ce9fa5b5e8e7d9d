/*
 * A single shared FlowCollector that accepts LikeAction values and returns Unit without acting on
 * them.
 */
package cc.frontrow.creator.ui.details;

import cc.frontrow.creator.managers.menu.like.LikeAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LikeStateIgnoringCollector implements FlowCollector {

    public static final LikeStateIgnoringCollector INSTANCE = new LikeStateIgnoringCollector();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The cast makes any element that is not a LikeAction fail with ClassCastException.
        LikeAction likeAction = (LikeAction) obj;
        return Unit.INSTANCE;
    }
}
