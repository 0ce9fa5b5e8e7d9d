/*
 * Adapts a paged-list renderer to a Function2 that takes a Composer. invoke casts the first
 * argument to Composer and calls ActivityOptionUtils.renderPagedItems with the stored Modifier,
 * paging items and item factory, plus c_2.k0(455), then returns Unit.INSTANCE.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import lists.ActivityOptionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* SAM wrapper: Function2<Composer, Integer, Unit> */
public final class PagedComposable implements Function2 {
    public final int kind;
    public final Modifier content;
    public final LazyPagingItems pagingItems;
    /**
     * Handed to renderPagedItems along with the paging items on each invocation.
     */
    public final Function1 itemFactory;

    public PagedComposable(Modifier content, LazyPagingItems pagingItems, Function1 itemFactory, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.pagingItems = pagingItems;
        this.itemFactory = itemFactory;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // All three branches make the identical call with the same arguments, so kind has no
        // effect on what is rendered; any kind value gives this result.
        switch (this.kind) {
            case 0: {
                int changed = c_2.k0(455);
                ActivityOptionUtils.renderPagedItems(this.content, this.pagingItems, this.itemFactory, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = c_2.k0(455);
                ActivityOptionUtils.renderPagedItems(this.content, this.pagingItems, this.itemFactory, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = c_2.k0(455);
                ActivityOptionUtils.renderPagedItems(this.content, this.pagingItems, this.itemFactory, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
