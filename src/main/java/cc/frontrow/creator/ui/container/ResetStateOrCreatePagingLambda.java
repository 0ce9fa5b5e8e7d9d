/*
 * A no-argument function with two jobs selected by _classId. It either clears a MutableState to
 * null or builds a fresh PageContainerItemsPagingSource for a ContainerDetailsViewModel.
 */
package cc.frontrow.creator.ui.container;

import androidx.compose.runtime.MutableState;

import cc.frontrow.creator.domain.paging.PageContainerItemsPagingSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 重置状态或创建分页资源。
 */
public final class ResetStateOrCreatePagingLambda implements Function0 {

    public final int _classId;

    /**
     * Must be a MutableState when _classId is 0 and a ContainerDetailsViewModel otherwise; a
     * mismatch fails the cast in invoke.
     */
    public final Object target;

    public ResetStateOrCreatePagingLambda(Object obj, int i) {
        this._classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this._classId) {
            case 0:
                ((MutableState) this.target).setValue(null);
                return Unit.INSTANCE;
            default:
                ContainerDetailsViewModel containerDetailsViewModel = (ContainerDetailsViewModel) this.target;
                PageContainerItemsPagingSource pageContainerItemsPagingSource = new PageContainerItemsPagingSource(containerDetailsViewModel.repository, containerDetailsViewModel.containerId);
                // Each call builds a new source from the view model's repository and containerId.
                // It records the source on the view model, replacing any earlier one, and then
                // returns it.
                containerDetailsViewModel.pagingSource = pageContainerItemsPagingSource;
                return pageContainerItemsPagingSource;
        }
    }
}
