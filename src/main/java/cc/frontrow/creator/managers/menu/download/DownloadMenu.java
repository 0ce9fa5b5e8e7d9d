package cc.frontrow.creator.managers.menu.download;

import download.DownloadState;
import items.DownloadableItem;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.R0_2;

import app.player2.PlayerListenerRegistry;

/**
 * Download controls keyed by DownloadableItem, except removeDownload, which takes a String.
 */
public interface DownloadMenu extends PlayerListenerRegistry {
    void cancelDownload(DownloadableItem downloadableItem);

    /**
     * Stream of download events, separate from the state snapshot that getDownloads returns.
     */
    Flow getDownloadEvents();

    DownloadState getDownloadState(DownloadableItem downloadableItem);

    R0_2 getDownloads();

    boolean isDownloaded(DownloadableItem downloadableItem);

    Flow observeDownload(DownloadableItem downloadableItem);

    void pauseDownload(DownloadableItem downloadableItem);

    /**
     * Identifies the download by String rather than by item.
     */
    void removeDownload(String str);

    void resumeDownload(DownloadableItem downloadableItem);

    void startDownload(DownloadableItem downloadableItem);
}
