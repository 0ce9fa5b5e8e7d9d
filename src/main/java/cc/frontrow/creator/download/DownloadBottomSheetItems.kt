/*
 * Turns a DownloadState into the title and the action list of a download bottom sheet.
 * toBottomSheetTitle picks a title string from the state, and for a finished download also from
 * the optional ExpirationState. downloadBottomSheetItems builds the ordered list of actions. Each
 * action comes from a private helper that pairs an icon, a string resolved through the Context's
 * resources, and the caller's click callback.
 */
package cc.frontrow.creator.download

import android.content.Context
import android.content.res.Resources
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.download.DownloadState
import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetItem

/**
 * Returns String?: Default and Removing give null, so the sheet then has no title.
 */
fun DownloadState.toBottomSheetTitle(
    resources: Resources,
    expirationState: ExpirationState? = null
) = when (this) {
    is DownloadState.Downloading -> {
        when {
            // A queued download gets the queued title instead of the downloading one.
            queued -> resources.getString(R.string.bottom_sheet_title_download_queued)
            else -> resources.getString(R.string.bottom_sheet_title_downloading)
        }
    }
    is DownloadState.Paused -> resources.getString(R.string.bottom_sheet_title_download_paused)
    is DownloadState.Failed -> resources.getString(R.string.bottom_sheet_title_download_error)
    is DownloadState.Downloaded -> {
        // expirationState is only read for Downloaded, and null means neither expired nor expiring
        // soon. Because this when covers null and both enum values, adding an ExpirationState
        // value stops it from compiling.
        when (expirationState) {
            null -> resources.getString(R.string.bottom_sheet_title_downloaded)
            ExpirationState.EXPIRED -> resources.getString(R.string.bottom_sheet_title_expired)
            ExpirationState.EXPIRING_SOON -> resources.getString(R.string.bottom_sheet_title_expiring_soon)
        }
    }
    // With no else branch, this expression must cover every DownloadState case, so a new state
    // fails compilation here rather than silently getting no title.
    DownloadState.Default, DownloadState.Removing -> null
}

/**
 * onResumeDownloadClick and onRestoreDownloadClick default to empty lambdas, so callers that omit
 * them get items that do nothing when tapped.
 */
fun downloadBottomSheetItems(
    context: Context,
    downloadState: DownloadState,
    showRestoreItem: Boolean = false,
    onDownloadClick: () -> Unit,
    onRemoveDownloadClick: () -> Unit,
    onPauseDownloadClick: () -> Unit,
    onResumeDownloadClick: () -> Unit = {},
    onRestoreDownloadClick: () -> Unit = {}
): List<BottomSheetItem> = arrayListOf<BottomSheetItem>().apply {
    // Removing offers the same Download action as Default.
    if (downloadState is DownloadState.Default || downloadState is DownloadState.Removing) {
        add(downloadBottomSheetItem(context, onDownloadClick))
    } else if (downloadState is DownloadState.Downloading) {
        // Cancel and, further down, Remove both call onRemoveDownloadClick.
        add(pauseDownloadSheetItem(context, onPauseDownloadClick))
        add(cancelDownloadBottomSheetItem(context, onRemoveDownloadClick))
    } else if (downloadState is DownloadState.Paused) {
        add(resumeDownloadSheetItem(context, onResumeDownloadClick))
        add(cancelDownloadBottomSheetItem(context, onRemoveDownloadClick))
    } else if (downloadState is DownloadState.Failed) {
        // Retry reuses onDownloadClick, so a failed download restarts through the same callback as
        // a first download.
        add(retryDownloadBottomSheetItem(context, onDownloadClick))
        add(removeDownloadBottomSheetItem(context, onRemoveDownloadClick))
    } else if (downloadState is DownloadState.Downloaded) {
        // For example, showRestoreItem = true gives [Restore, Remove], and false gives [Remove]
        // alone.
        if (showRestoreItem) {
            add(restoreDownloadBottomSheetItem(context, onRestoreDownloadClick))
        }
        add(removeDownloadBottomSheetItem(context, onRemoveDownloadClick))
    }
}

private fun pauseDownloadSheetItem(context: Context, onPauseDownloadClick: () -> Unit) = BottomSheetItem(
    iconRes = R.drawable.ic_pause_circle,
    text = context.resources.getString(R.string.bottom_sheet_pause_download),
    onClick = onPauseDownloadClick
)

private fun resumeDownloadSheetItem(context: Context, onResumeDownloadClick: () -> Unit) = BottomSheetItem(
    iconRes = R.drawable.ic_play_circle,
    text = context.resources.getString(R.string.bottom_sheet_resume_download),
    onClick = onResumeDownloadClick
)

private fun downloadBottomSheetItem(context: Context, onDownloadClick: () -> Unit) = BottomSheetItem(
    iconRes = R.drawable.ic_download,
    text = context.resources.getString(R.string.bottom_sheet_download_video),
    onClick = onDownloadClick
)

private fun removeDownloadBottomSheetItem(context: Context, onRemoveDownload: () -> Unit) = BottomSheetItem(
    iconRes = R.drawable.ic_remove,
    text = context.resources.getString(R.string.bottom_sheet_remove_download),
    onClick = onRemoveDownload
)

/**
 * Restore shares the ic_retry_arrows icon with Retry and differs only in its text.
 */
private fun restoreDownloadBottomSheetItem(context: Context, onRestoreDownload: () -> Unit) = BottomSheetItem(
    iconRes = R.drawable.ic_retry_arrows,
    text = context.resources.getString(R.string.bottom_sheet_restore_download),
    onClick = onRestoreDownload
)

private fun cancelDownloadBottomSheetItem(context: Context, onCancelDownload: () -> Unit) = BottomSheetItem(
    iconRes = R.drawable.ic_cancel,
    text = context.resources.getString(R.string.bottom_sheet_cancel_download),
    onClick = onCancelDownload
)

private fun retryDownloadBottomSheetItem(context: Context, onRetryClick: () -> Unit) = BottomSheetItem(
    iconRes = R.drawable.ic_retry_arrows,
    text = context.resources.getString(R.string.bottom_sheet_retry_download),
    onClick = onRetryClick
)
