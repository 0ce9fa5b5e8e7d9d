/*
 * Answers an integer index in one of two ways chosen by kind. Kind 0 produces a key for a list
 * made of local CommentViewItems followed by paged items, reading local ids directly and sending
 * higher indexes, shifted down, to a function built from the paging items. Any other kind treats
 * the index as a text position and passes it, with the stored text and a wrapped callback, to
 * AuthFormComposablesKt.handleTextClick, returning Unit.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat;

import java.util.List;

import cc.frontrow.creator.ui.authentication.components.AuthFormComposablesKt;
import cc.frontrow.creator.ui.player.components.comments.preview.CommentPreviewFunction;

import frontrow.ui.selector.MappingFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.player.model.CommentViewItem;

public final class ChatItemLookup implements Function1 {
    public final int kind;
    /**
     * For kind 0 this is an androidx.paging.compose.c_2; for other kinds it is a Function1 that
     * gets wrapped in a MappingFunction.
     */
    public final Object pagingItems;
    public final Object items;

    /**
     * items comes before pagingItems here; for kind 0 items must be a List, otherwise an
     * androidx.compose.ui.text.g.
     */
    public ChatItemLookup(int kind, Object items, Object pagingItems) {
        this.kind = kind;
        this.items = items;
        this.pagingItems = pagingItems;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object num) {
        int kind = this.kind;
        // Unboxing throws NullPointerException if the argument is null.
        int intValue = (Integer) num;
        switch (kind) {
            case 0:
                // Item key: the local items come first, then the paged ones
                List list = (List) this.items;
                if (intValue < list.size()) {
                    return ((CommentViewItem) list.get(intValue)).id;
                }
                // The local count is subtracted first: with three local items, index 5 becomes
                // paged index 2, while index 2 would have returned the third local id.
                return androidx.paging.compose.a_2.b(new CommentPreviewFunction(4), (androidx.paging.compose.c_2) pagingItems).invoke(Integer.valueOf(intValue - list.size()));
            default:
                // The constant 12 is passed unchanged to MappingFunction.
                MappingFunction mappingFunction = new MappingFunction((Function1) pagingItems, 12);
                AuthFormComposablesKt.handleTextClick(intValue, (androidx.compose.ui.text.g) this.items, mappingFunction);
                return Unit.INSTANCE;
        }
    }
}
