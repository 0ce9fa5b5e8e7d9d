package cc.frontrow.creator.ui.common.bottomsheet

// The download and content menu builders that stood in UpsellPromptBottomSheet.kt (another version's menus).

import analytics.LocalAnalytics
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.bottomsheet.ListBottomSheetData
import cc.frontrow.creator.components.designsystem.bottomsheet.ListBottomSheetItem
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.data.rudder.events.ElementClicked
import cc.frontrow.creator.managers.menu.admin.AdminMenuImpl
import cc.frontrow.creator.managers.menu.admin.AdminMenuManager
import cc.frontrow.creator.managers.menu.admin.OpenInEditorAction
import cc.frontrow.creator.managers.menu.admin.RetryUploadAction
import cc.frontrow.creator.managers.menu.download.DownloadMenu
import app.video.ContentItemBase
import download.DownloadState
import download.DownloadStateFailed
import download.DownloadStateNotStarted
import download.DownloadStateReady
import download.DownloadStateRemovable
import download.DownloadStateStopped
import download.DownloadingState
import share.ShareItemManager
import sharing.isShareable
import app.subscription2.Subscription
import app.ui.theme.FrontrowColorTokens
import video.DownloadableItem
import video.ShareableContent

@Composable
fun createOptionButton(
    @DrawableRes icon: Int,
    @StringRes text: Int,
    buttonName: ButtonName,
    onClick: () -> Unit,
): ListBottomSheetItem.Button {
    val analytics = LocalAnalytics.current
    // The wrapped handler is cached per analytics, buttonName and onClick. Passing a new onClick
    // lambda on each recomposition also rebuilds it.
    val clickAction = remember(analytics, buttonName, onClick) {
        {
            // Every option built here logs a video click with its button name before running the
            // caller's action.
            analytics.track(ElementClicked.video(buttonName))

            onClick()
        }
    }

    return ListBottomSheetItem.Button(
        icon = icon,
        title = stringResource(text),
        onClick = clickAction,
    )
}

@Composable
fun buildDownloadButtons(
    downloadState: DownloadState,
    onDownloadClick: () -> Unit,
    onRemoveDownloadClick: () -> Unit,
    onPauseDownloadClick: () -> Unit,
    onRetryClick: () -> Unit,
    onRestoreClick: () -> Unit = {},
    isDownloadable: Boolean = false,
): ArrayList<ListBottomSheetItem.Button> {
    // Each download state maps to a fixed set of buttons. NotStarted and Ready get only download.
    // Downloading gets pause then cancel. Stopped gets resume then cancel. Failed gets retry then
    // remove. Removable gets an optional restore then remove.
    return ArrayList<ListBottomSheetItem.Button>().apply {
        when (downloadState) {
            is DownloadStateNotStarted, is DownloadStateReady -> {
                add(
                    createOptionButton(
                        icon = R.drawable.fr_ic_arrowdown_24_regular,
                        text = R.string.bottom_sheet_download_video,
                        buttonName = ButtonName.OPTIONS_DOWNLOAD,
                        onClick = onDownloadClick,
                    ),
                )
            }

            is DownloadingState -> {
                add(
                    createOptionButton(
                        icon = R.drawable.fr_ic_arrowcircledown_dashed_24_regular,
                        text = R.string.pause,
                        buttonName = ButtonName.OPTIONS_PAUSE_DOWNLOAD,
                        onClick = onPauseDownloadClick,
                    ),
                )

                // Cancel is added after pause, so it shows below pause in the sheet.
                add(cancelDownloadOption(onClick = onRemoveDownloadClick))
            }

            is DownloadStateStopped -> {
                add(
                    createOptionButton(
                        icon = R.drawable.fr_ic_arrowcircledown_24_regular,
                        text = R.string.resume,
                        buttonName = ButtonName.OPTIONS_RESUME_DOWNLOAD,
                        onClick = onRetryClick,
                    ),
                )
                add(cancelDownloadOption(onClick = onRemoveDownloadClick))
            }

            is DownloadStateFailed -> {
                // Retry after a failure calls onDownloadClick, while resume after a stop calls
                // onRetryClick.
                add(
                    createOptionButton(
                        icon = R.drawable.fr_ic_arrowclockwise_24_regular,
                        text = R.string.action_retry_download,
                        buttonName = ButtonName.OPTIONS_RETRY_DOWNLOAD,
                        onClick = onDownloadClick,
                    ),
                )
                add(
                    removeDownloadOption(onClick = onRemoveDownloadClick),
                )
            }

            is DownloadStateRemovable -> {
                // Restore is offered only when the caller passes isDownloadable. The default false
                // leaves just the remove option.
                if (isDownloadable) {
                    add(
                        createOptionButton(
                            icon = R.drawable.fr_ic_arrowclockwise_24_regular,
                            text = R.string.action_restore,
                            buttonName = ButtonName.OPTIONS_RESTORE_DOWNLOAD,
                            onClick = onRestoreClick,
                        ),
                    )
                }
                add(removeDownloadOption(onClick = onRemoveDownloadClick))
            }
        }
    }
}

@Composable
fun removeDownloadOption(onClick: () -> Unit) =
    createOptionButton(
        buttonName = ButtonName.OPTIONS_REMOVE_FROM_DOWNLOADS,
        icon = R.drawable.fr_ic_trash_24_regular,
        text = R.string.action_remove_from_downloads,
        onClick = onClick,
    )

@Composable
fun cancelDownloadOption(onClick: () -> Unit) =
    createOptionButton(
        buttonName = ButtonName.OPTIONS_CANCEL_DOWNLOAD,
        icon = R.drawable.fr_ic_dismiss_24_regular,
        text = R.string.action_cancel_download,
        onClick = onClick,
    )

@Composable
fun buildDownloadSheet(
    downloadState: DownloadState?,
    isDownloadable: Boolean = false,
    extraItems: List<ListBottomSheetItem> = emptyList(),
    showRemove: Boolean = true,
    expirationState: ExpirationState? = null,
    onDownloadClick: () -> Unit,
    onRemoveDownloadClick: () -> Unit,
    onPauseDownloadClick: () -> Unit,
    onRetryClick: () -> Unit,
    onRestoreClick: () -> Unit = {},
): ListBottomSheetData {
    val buttonItems = extraItems.toMutableList().apply {
        // showRemove = false drops every download button, not only the remove one. A null state
        // also adds none. The extra items always come first in the list.
        if (showRemove && downloadState != null) {
            addAll(
                buildDownloadButtons(
                    downloadState = downloadState,
                    onDownloadClick = onDownloadClick,
                    onRemoveDownloadClick = onRemoveDownloadClick,
                    onPauseDownloadClick = onPauseDownloadClick,
                    onRetryClick = onRetryClick,
                    onRestoreClick = onRestoreClick,
                    isDownloadable = isDownloadable,
                ),
            )
        }
    }

    // The header text is chosen from downloadState even when showRemove hides the buttons. A null
    // state gives a null header.
    val subtitle = when (downloadState) {
        DownloadStateNotStarted, DownloadStateReady -> {
            stringResource(id = R.string.feedback_downloads_version_menu_header_ready)
        }

        DownloadStateRemovable -> {
            // For a removable download the header depends on expirationState. With no expiration
            // state it reads the same as a ready download.
            when (expirationState) {
                ExpirationState.Expired -> {
                    stringResource(id = R.string.feedback_downloads_version_menu_header_expired)
                }

                ExpirationState.QuotaOverLimit -> {
                    stringResource(id = R.string.feedback_downloads_version_menu_header_restore)
                }

                null -> {
                    stringResource(id = R.string.feedback_downloads_version_menu_header_ready)
                }
            }
        }

        is DownloadingState -> {
            // A downloading item that is still waiting in the queue gets its own header, separate
            // from one actively downloading.
            if (downloadState.queued) {
                stringResource(id = R.string.feedback_downloads_version_menu_header_queued)
            } else {
                stringResource(id = R.string.feedback_downloads_version_menu_header_downloading)
            }
        }

        is DownloadStateFailed -> {
            stringResource(id = R.string.feedback_downloads_version_menu_header_failed)
        }

        DownloadStateStopped -> {
            stringResource(id = R.string.feedback_downloads_version_menu_header_stopped)
        }

        null -> {
            null
        }
    }

    return ListBottomSheetData(headerText = subtitle, items = buttonItems)
}

@Composable
fun buildContentSheet(
    contentItem: ContentItemBase,
    title: String?,
    downloadCallback: DownloadMenu,
    shareItemManager: ShareItemManager,
    adminMenuManager: AdminMenuManager? = null,
): ListBottomSheetData {
    val context = LocalContext.current
    val menuItems = mutableListOf<ListBottomSheetItem>()
    // Both checks are needed. isShareable decides whether sharing is allowed, and the type check
    // gives access to contentItem.shareable.
    if (isShareable(contentItem) && contentItem is ShareableContent) {
        val onShareAction = remember(shareItemManager, context, contentItem) {
            { shareItemManager.shareItem(context, contentItem.shareable) }
        }

        menuItems += createOptionButton(
            icon = R.drawable.fr_ic_export_open_24_regular,
            text = R.string.share_video_action_title,
            buttonName = ButtonName.SHARE,
            onClick = onShareAction,
        )
    }

    // With no admin manager, or no items after filtering, no admin entries are added.
    val adminMenuItems = adminMenuManager?.filterItems(contentItem, title)

    // Admin entries go after the share option and before the download buttons, so the menu order
    // is share, admin, then download.
    adminMenuItems?.map { adminMenuItem ->
        // The hide item carries its own red icon tint, so it is built without the analytics helper
        when (adminMenuItem) {
            is AdminMenuImpl -> ListBottomSheetItem.Button(
                icon = R.drawable.fr_ic_eye_off_24_regular,
                title = stringResource(id = R.string.admin_menu_panel_hide),
                iconTint = FrontrowColorTokens.current.text.buttonDestructive,
                onClick = { adminMenuManager?.onItemSelected(adminMenuItem) },
            )

            is OpenInEditorAction -> ListBottomSheetItem.Button(
                icon = R.drawable.fr_ic_pencil_24_regular,
                title = stringResource(id = R.string.open_in_editor),
                onClick = { adminMenuManager?.onItemSelected(adminMenuItem) },
            )

            is RetryUploadAction -> ListBottomSheetItem.Button(
                icon = R.drawable.fr_ic_arrow_repeat_all_24_regular,
                title = stringResource(id = R.string.retry_upload),
                onClick = { adminMenuManager?.onItemSelected(adminMenuItem) },
            )
        }
    }?.also { menuItems += it }

    if (contentItem is DownloadableItem) {
        // Download buttons appear only for items the callback reports as downloaded. A null state
        // from getDownloadState adds none.
        if (downloadCallback.isDownloaded(contentItem)) {
            val currentDownloadState = downloadCallback.getDownloadState(contentItem)
            currentDownloadState?.let {
                // Download and retry both call downloadCallback.download. Restore is left at its
                // empty default here.
                menuItems += buildDownloadButtons(
                    downloadState = it,
                    onDownloadClick = remember(
                        downloadCallback,
                        contentItem,
                    ) {
                        { downloadCallback.download(contentItem) }
                    },
                    onRemoveDownloadClick = remember(
                        downloadCallback,
                        contentItem,
                    ) {
                        { downloadCallback.removeDownload(contentItem) }
                    },
                    onPauseDownloadClick = remember(
                        downloadCallback,
                        contentItem,
                    ) {
                        { downloadCallback.stopDownload(contentItem) }
                    },
                    onRetryClick = remember(downloadCallback, contentItem) {
                        { downloadCallback.download(contentItem) }
                    },
                )
            }
        }
    }

    return ListBottomSheetData(items = menuItems)
}

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
@Composable
fun resolveSubtitle(subscription: Subscription?, defaultId: String): String {
    // The subscription counts as current only when its id equals defaultId. A null subscription
    // has a null id, which never equals the String, so it gives false.
    val isSubscriptionActive = subscription?.id == defaultId

    return when {
        // The null check lets subscription be used without a safe call.
        isSubscriptionActive && subscription != null -> {
            val currentText = stringResource(R.string.upsell_selection_current)
            "${subscription.title} ($currentText)"
        }

        else -> subscription?.title.orEmpty()
    }
}
