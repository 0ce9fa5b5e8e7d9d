/*
 * Wraps a LazyPagingItems in a no-argument function. On invoke, _classId picks which of two
 * PageContainerDetailsComposable helpers receives it.
 */
package cc.frontrow.creator.ui.container;

import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function0;

public final class LazyPagingItemsLambda implements Function0 {

    public final int _classId;

    public final LazyPagingItems lazyPagingItems;

    public LazyPagingItemsLambda(LazyPagingItems lazyPagingItems, int i) {
        this._classId = i;
        this.lazyPagingItems = lazyPagingItems;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 selects the first helper; any other id, not only 1, falls through to the second.
        switch (this._classId) {
            case 0:
                return PageContainerDetailsComposableKt$PageContainerDetailsComposable$7$1.invoke(this.lazyPagingItems);
            default:
                return PageContainerDetailsComposableKt$PageContainerDetailsComposable$7$1$2.invoke(this.lazyPagingItems);
        }
    }
}
