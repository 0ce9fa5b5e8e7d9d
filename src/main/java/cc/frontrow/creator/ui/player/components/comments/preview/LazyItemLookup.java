/*
 * Turns a flat list index into an item key, taking ids from a fixed list first and resolving
 * indices past that list against the paging items.
 */
package cc.frontrow.creator.ui.player.components.comments.preview;

import java.util.List;

import app.player.model.CommentViewItem;

import kotlin.jvm.functions.Function1;

public final class LazyItemLookup implements Function1 {
    public final List items;
    public final androidx.paging.compose.c_2 pagingItems;

    public LazyItemLookup(List items, androidx.paging.compose.c_2 pagingItems) {
        this.items = items;
        this.pagingItems = pagingItems;
    }

    @Override
    public final Object invoke(Object v) {
        // With 3 local items, index 1 returns items.get(1).id. Index 5 builds a lookup from
        // CommentPreviewFunction(1) and the paging items, then calls it with 5 - 3 = 2; that
        // lookup is rebuilt on every call.
        int index = (Integer) v;
        List items = this.items;
        // Local items come first; the remaining indices map into the paged items.
        return index < items.size() ? ((CommentViewItem) items.get(index)).id : androidx.paging.compose.a_2.b(new CommentPreviewFunction(1), this.pagingItems).invoke(index - items.size());
    }
}
