package cc.frontrow.creator.managers.menu.admin;

import java.util.List;

import kotlinx.coroutines.flow.H0_2;

import app.player2.PlayerListenerRegistry;
import app.video.ContentItemBase;

public interface AdminMenuManager extends PlayerListenerRegistry {
    /**
     * Returns a list derived from the given item and string.
     */
    List filterItems(ContentItemBase contentItemBase, String str);

    H0_2 getState();

    H0_2 getUpdates();

    void setAdminMenu(AdminMenuImpl adminMenuImpl);

    void setConfig(AdminMenuBase adminMenuBase);
}
