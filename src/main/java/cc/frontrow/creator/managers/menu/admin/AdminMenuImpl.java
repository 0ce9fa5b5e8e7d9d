package cc.frontrow.creator.managers.menu.admin;

import app.video.ContentItemBase;

/**
 * Adds nothing to AdminMenuBase; it only fixes the concrete type that deleteContent takes.
 */
public final class AdminMenuImpl extends AdminMenuBase {
    public AdminMenuImpl(ContentItemBase state) {
        super(state);
    }
}
