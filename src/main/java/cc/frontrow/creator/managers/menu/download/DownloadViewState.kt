package cc.frontrow.creator.managers.menu.download

import cc.frontrow.creator.data.model.download.DownloadState

/**
 * @param contentId content id of the observed media
 * @param state download state of the media item
 */
data class DownloadViewState(val contentId: String, val state: DownloadState)
