package cc.frontrow.creator.managers.menu.admin;

import content.ContentItem;

/**
 * Adds nothing to AdminMenuBase; it only fixes the concrete type that deleteContent takes.
 */
public final class AdminMenuImpl extends AdminMenuBase {
    public AdminMenuImpl(ContentItem state) {
        super(state);
    }
}
