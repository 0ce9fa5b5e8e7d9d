/*
 * Abstract item holder that carries one CommentsListMenu, set when a concrete subclass calls this
 * constructor.
 */
package cc.frontrow.creator.ui.details.common;

import cc.frontrow.creator.managers.menu.comments.CommentsListMenu;

public abstract class CommentsHolder extends ItemHolder {

    public final CommentsListMenu comment;

    public CommentsHolder(final CommentsListMenu comment) {
        this.comment = comment;
    }

}
