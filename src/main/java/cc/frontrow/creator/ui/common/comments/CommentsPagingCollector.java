/*
 * Acts as a flow collector that takes each PagingData value, runs it through five transform steps,
 * and forwards the result to a downstream collector. Each of the five steps is created with the
 * owning CommentsController. Emission is a two-state suspendable routine. The first entry
 * transforms the value and emits it. A re-entry after the downstream emit suspended only rethrows
 * any stored failure and then finishes. The downstream collector and the controller are set once
 * in the constructor and are read on every emit.
 */
package cc.frontrow.creator.ui.common.comments;

import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Applies the controller's chain of paging transforms to each emitted page set.
 */
public final class CommentsPagingCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final CommentsController controller;

    @Override
    public final Object emit(Object value, Continuation completion) {
        CommentsController$special$$inlined$map$2$2$1 continuation;
        resumed: {
            if (completion instanceof CommentsController$special$$inlined$map$2$2$1) {
                continuation = (CommentsController$special$$inlined$map$2$2$1) completion;
                int label = continuation.label;
                // A continuation of this type with its sign bit set is being resumed, so the bit
                // is cleared and its stored label and result are reused instead of allocating a
                // new one.
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resumed;
                }
            }
            continuation = new CommentsController$special$$inlined$map$2$2$1(this, completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        if (label != 0) {
            // Only labels 0 and 1 exist, so any other label is an invalid state.
            if (label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            CommentsController commentsController;
            // The step order is fixed: comments$2$1 wraps the incoming value innermost, and
            // comments$2$5 is applied last, outermost.
            PagingData transformed = PagingDataTransforms.h(PagingDataTransforms.e(PagingDataTransforms.h(PagingDataTransforms.h(PagingDataTransforms.e((PagingData) value, new CommentsController$comments$2$1(commentsController = controller, null)),
                    new CommentsController$comments$2$2(commentsController, null)), new CommentsController$comments$2$3(commentsController, null)),
                    new CommentsController$comments$2$4(commentsController, null)), new CommentsController$comments$2$5(commentsController, null));
            // The label is set before emitting so that a suspended downstream emit resumes into
            // the label-1 branch.
            continuation.label = 1;
            if (downstream.emit(transformed, continuation) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public CommentsPagingCollector(FlowCollector downstream, CommentsController controller) {
        this.downstream = downstream;
        this.controller = controller;
    }
}
