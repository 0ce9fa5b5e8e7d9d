/*
 * Adapts the R0_2 source into a Flow by wrapping each downstream collector: variant 0 uses
 * CommentsFlowMapCollector and any other variant uses ListCopyingCollector, so the transformation
 * applied depends on the number fixed at construction.
 */
package cc.frontrow.creator.managers.menu.comments;

import cc.frontrow.creator.ui.admin.shorteditor.ListCopyingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.R0_2;

public final class CommentsFlowAdapter implements Flow {
    public final int variant;
    public final R0_2 source;

    public CommentsFlowAdapter(int variant, R0_2 source) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector unsafeFlow, Continuation $completion) {
        switch (this.variant) {
            case 0: {
                Object b = this.source.collect(new CommentsFlowMapCollector(unsafeFlow), $completion);
                // A suspended collection hands COROUTINE_SUSPENDED back so the caller resumes
                // later; any other result means the source finished, and collect reports Unit.
                return b == CoroutineSingletons.COROUTINE_SUSPENDED ? b : Unit.INSTANCE;
            }
            default: {
                Object b = this.source.collect(new ListCopyingCollector(unsafeFlow), $completion);
                return b == CoroutineSingletons.COROUTINE_SUSPENDED ? b : Unit.INSTANCE;
            }
        }
    }
}
