package cc.frontrow.creator.managers.menu.admin;

import content.ContentItem;

/**
 * Holds the content item this admin menu acts on; the item is set once and never changes.
 */
public abstract class AdminMenuBase {
    public final ContentItem state;

    public AdminMenuBase(ContentItem contentItemBase) {
        this.state = contentItemBase;
    }
}
