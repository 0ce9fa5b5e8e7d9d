/*
 * Defines download control for one content item, covering start, pause, resume, cancel and
 * removal, plus queries for its current DownloadState, whether it is already downloaded, and a
 * Flow of its state. getDownloads gives one Boolean StateFlow for downloads as a whole, and
 * getDownloadEvents a separate view-state stream.
 */
package cc.frontrow.creator.managers.menu.download;

import cc.frontrow.creator.data.model.download.DownloadState;
import cc.frontrow.creator.data.model.page.PageItemContent;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import app.player2.PlayerListenerRegistry;

/**
 * Download controls keyed by the content item, except removeDownload, which takes the content id.
 */
public interface DownloadMenu extends PlayerListenerRegistry {
    void cancelDownload(PageItemContent downloadableItem);

    Flow<DownloadViewState> getDownloadEvents();

    DownloadState getDownloadState(PageItemContent downloadableItem);

    StateFlow<Boolean> getDownloads();

    boolean isDownloaded(PageItemContent downloadableItem);

    Flow<DownloadState> observeDownload(PageItemContent downloadableItem);

    void pauseDownload(PageItemContent downloadableItem);

    void removeDownload(String str);

    void resumeDownload(PageItemContent downloadableItem);

    void startDownload(PageItemContent downloadableItem);
}
