package cc.frontrow.creator.managers.menu.admin;

import java.util.List;

import kotlinx.coroutines.flow.SharedFlow;

import app.player2.PlayerListenerRegistry;
import content.ContentItem;

public interface AdminMenuManager extends PlayerListenerRegistry {
    /**
     * Returns a list derived from the given item and string.
     */
    List<AdminMenuBase> filterItems(ContentItem contentItemBase, String str);

    SharedFlow<AdminMenuBase> getState();

    SharedFlow<AdminMenuBase> getUpdates();

    void deleteContent(AdminMenuImpl adminMenuImpl);

    void onActionSelected(AdminMenuBase adminMenuBase);
}
