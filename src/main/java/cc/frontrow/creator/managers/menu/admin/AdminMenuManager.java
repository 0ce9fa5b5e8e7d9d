/*
 * Declares admin menu operations on a content item: filterItems builds AdminMenuBase entries from
 * an item and a string, two SharedFlows carry screen state and a stream of entries, and
 * deleteContent accepts only AdminMenuImpl entries.
 */
package cc.frontrow.creator.managers.menu.admin;

import java.util.List;

import kotlinx.coroutines.flow.SharedFlow;

import state.ScreenState;
import kotlin.Unit;

import app.player2.PlayerListenerRegistry;
import app.video.ContentItemBase;

public interface AdminMenuManager extends PlayerListenerRegistry {
    List<AdminMenuBase> filterItems(ContentItemBase contentItemBase, String str);

    SharedFlow<ScreenState<Unit>> getState();

    SharedFlow<AdminMenuBase> getUpdates();

    void deleteContent(AdminMenuImpl adminMenuImpl);

    void onItemSelected(AdminMenuBase adminMenuBase);
}
