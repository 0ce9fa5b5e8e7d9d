/*
 * Base type for admin menu entries, holding the content item given at construction; AdminMenuImpl
 * adds no state to it.
 */
package cc.frontrow.creator.managers.menu.admin;

import app.video.ContentItemBase;

public abstract class AdminMenuBase {
    public final ContentItemBase content;

    public AdminMenuBase(ContentItemBase contentItemBase) {
        this.content = contentItemBase;
    }
}
