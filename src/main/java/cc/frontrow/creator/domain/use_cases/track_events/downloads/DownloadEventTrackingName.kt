/*
 * Translates internal download states into the analytics event names, which are defined by the
 * enum below. Callers convert a state with the extension first and pass the result to the download
 * event use case.
 */
package cc.frontrow.creator.domain.use_cases.track_events.downloads

import cc.frontrow.creator.data.model.download.DownloadState
import cc.frontrow.creator.data.model.download.DownloadState.Default
import cc.frontrow.creator.data.model.download.DownloadState.Downloaded
import cc.frontrow.creator.data.model.download.DownloadState.Downloading
import cc.frontrow.creator.data.model.download.DownloadState.Failed
import cc.frontrow.creator.data.model.download.DownloadState.Removing
import cc.frontrow.creator.domain.use_cases.track_events.downloads.DownloadEventTrackingName.DOWNLOAD_CANCELLED
import cc.frontrow.creator.domain.use_cases.track_events.downloads.DownloadEventTrackingName.DOWNLOAD_COMPLETE
import cc.frontrow.creator.domain.use_cases.track_events.downloads.DownloadEventTrackingName.DOWNLOAD_ERROR
import cc.frontrow.creator.domain.use_cases.track_events.downloads.DownloadEventTrackingName.DOWNLOAD_STARTED

/**
 * Any state not listed yields null, so callers must skip tracking in that case.
 */
fun DownloadState.toEventDownloadState() = when (this) {
    is Downloading -> DOWNLOAD_STARTED
    // Removal and a return to Default both report as cancelled, so analytics cannot tell them
    // apart.
    Removing -> DOWNLOAD_CANCELLED
    Default -> DOWNLOAD_CANCELLED
    is Failed -> DOWNLOAD_ERROR
    Downloaded -> DOWNLOAD_COMPLETE
    else -> null
}

/** Download events, sent under their [rawValue]. */
enum class DownloadEventTrackingName(val rawValue: String) {
    /**
     * The raw string is the exact event name sent to the tracker.
     */
    DOWNLOAD_STARTED("Download Started"),
    DOWNLOAD_CANCELLED("Download Cancelled"),
    DOWNLOAD_ERROR("Download Error"),
    DOWNLOAD_COMPLETE("Download Complete"),
}
