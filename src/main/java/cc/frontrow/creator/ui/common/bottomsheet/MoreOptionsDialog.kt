package cc.frontrow.creator.ui.common.bottomsheet

import android.content.Context
import app.page.VideoPageItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.download.DownloadState
import cc.frontrow.creator.data.model.livestream.Livestream
import cc.frontrow.creator.data.model.media.VideoUploadStatus
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.data.model.video.Video
import cc.frontrow.creator.data.model.video.VideoStyleType
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.download.downloadBottomSheetItems
import cc.frontrow.creator.download.toBottomSheetTitle
import cc.frontrow.creator.managers.menu.admin.AdminMenuActionUIHandlerComposable
import cc.frontrow.creator.managers.menu.admin.AdminMenuImpl
import cc.frontrow.creator.managers.menu.admin.AdminMenuManager
import cc.frontrow.creator.managers.menu.admin.OpenInEditorAction
import cc.frontrow.creator.managers.menu.admin.RetryUploadAction
import cc.frontrow.creator.managers.menu.download.DownloadMenu
import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetItem
import cc.frontrow.creator.ui_components.composable.bottom_sheet.ItemListBottomSheet
import item.ShareableItem
import java.net.URL
import kotlinx.datetime.Instant
import org.koin.compose.koinInject
import share.ShareItemManager

/**
 * The more-options sheet of a page item: share, the admin entries and the download entries.
 * [adminMenuManager] offers the admin entries (retry, edit, hide) of a short to a channel admin;
 * its handler, composed while the sheet is closed too, asks before hiding and hands the short
 * editor's arguments to [onAction].
 */
@Composable
fun MoreOptionsDialog(
    data: MoreOptionsDialogData?,
    onAction: (Any) -> Unit,
    downloadCallback: DownloadMenu,
    shareItemManager: ShareItemManager,
    adminMenuManager: AdminMenuManager?,
    onDismissRequest: () -> Unit
) {
    adminMenuManager?.let { AdminMenuActionUIHandlerComposable(it, onAction) }
    if (data != null) {
        val context = LocalContext.current
        // Share links name the channel, which the page items do not carry.
        val channelId = koinInject<ChannelRepository>().channelId
        val downloadState = downloadCallback.getDownloadState(data.item)
        val items = buildContentSheet(context, data.item, channelId, downloadState, downloadCallback, shareItemManager, adminMenuManager)
        // When the sheet has no entries it is dismissed at once instead of showing an empty sheet.
        if (items.isEmpty()) {
            onDismissRequest()
            return
        }
        ItemListBottomSheet(
            title = downloadState?.toBottomSheetTitle(context.resources),
            items = items,
            onDismissRequest = onDismissRequest,
        )
    }
}

/**
 * The menu order is share, the admin entries, then the download entries of the item's download
 * state (none when the item can't be downloaded).
 */
private fun buildContentSheet(
    context: Context,
    item: PageItemContent,
    channelId: String,
    downloadState: DownloadState?,
    downloadCallback: DownloadMenu,
    shareItemManager: ShareItemManager,
    adminMenuManager: AdminMenuManager?,
): List<BottomSheetItem> = buildList {
    item.toShareableItem(channelId)?.let { shareable ->
        add(
            BottomSheetItem(R.drawable.fr_ic_export_open_24_regular, context.getString(R.string.share_video_action_title)) {
                shareItemManager.shareItem(context, shareable)
            },
        )
    }
    (item as? Video)?.let { video -> adminMenuManager?.filterItems(video.toVideoPageItem(), null) }?.forEach { action ->
        val onClick = { adminMenuManager?.onItemSelected(action); Unit }
        when (action) {
            is AdminMenuImpl -> add(BottomSheetItem(R.drawable.fr_ic_eye_off_24_regular, context.getString(R.string.admin_menu_panel_hide), onClick))
            is OpenInEditorAction -> add(BottomSheetItem(R.drawable.fr_ic_pencil_24_regular, context.getString(R.string.open_in_editor), onClick))
            is RetryUploadAction -> add(BottomSheetItem(R.drawable.fr_ic_arrow_repeat_all_24_regular, context.getString(R.string.retry_upload), onClick))
        }
    }
    if (downloadState != null) {
        addAll(
            downloadBottomSheetItems(
                context = context,
                downloadState = downloadState,
                onDownloadClick = { downloadCallback.startDownload(item) },
                // A download still running is cancelled; a finished or failed one is removed.
                onRemoveDownloadClick = {
                    if (downloadState is DownloadState.Downloading || downloadState is DownloadState.Paused) {
                        downloadCallback.cancelDownload(item)
                    } else {
                        downloadCallback.removeDownload(item.id)
                    }
                },
                onPauseDownloadClick = { downloadCallback.pauseDownload(item) },
                onResumeDownloadClick = { downloadCallback.resumeDownload(item) },
            ),
        )
    }
}

/**
 * Videos are shareable once their upload allows it and livestreams always; other items have no
 * link of their own.
 */
private fun PageItemContent.toShareableItem(channelId: String): ShareableItem? {
    val type = when (this) {
        is Video -> ContentType.VIDEO.takeIf {
            VideoUploadStatus.entries.firstOrNull { it.name == status.rawValue }?.shareAble == true
        }
        is Livestream -> ContentType.LIVESTREAM
        else -> null
    } ?: return null
    val itemId = id
    return object : ShareableItem {
        override val id = itemId
        override val channelId = channelId
        override val contentType = type
    }
}

/**
 * The admin menu acts on a video as a page item of its upload status; a vertical video is a
 * short.
 */
private fun Video.toVideoPageItem() = VideoPageItem(
    id = id,
    title = title,
    description = description,
    visibility = visibility,
    hasExcludedRegions = false,
    thumbnail = thumbnailUrl?.let { runCatching { URL(it) }.getOrNull() },
    duration = duration,
    publishedAt = publishedAt as? Instant,
    createdAt = createdAt,
    views = views,
    hasAccess = hasAccess,
    showViews = true,
    url = url?.let { runCatching { URL(it) }.getOrNull() },
    subscriptionTier = null,
    lastPlaybackPosition = lastPlaybackPosition,
    contentType = if (styleType == VideoStyleType.VERTICAL) ContentType.SHORT else ContentType.VIDEO,
    uploadStatus = VideoUploadStatus.entries.firstOrNull { it.name == status.rawValue } ?: VideoUploadStatus.UNKNOWN,
)
