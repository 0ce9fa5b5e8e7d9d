package cc.frontrow.creator.ui.common.bottomsheet

import analytics.LocalAnalytics
import analytics.ProvideButtonScreen
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.bottomsheet.ListBottomSheetData
import cc.frontrow.creator.components.designsystem.bottomsheet.ListBottomSheetItem
import cc.frontrow.creator.components.designsystem.button.ButtonStyleGhost
import cc.frontrow.creator.components.designsystem.button.ButtonStyleOutlined
import cc.frontrow.creator.components.designsystem.button.FrontrowButton
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.data.rudder.events.ElementClicked
import cc.frontrow.creator.data.rudder.events.UpsellPromptScreenEvent
import cc.frontrow.creator.managers.menu.admin.AdminMenuImpl
import cc.frontrow.creator.managers.menu.admin.AdminMenuManager
import cc.frontrow.creator.managers.menu.admin.OpenInEditorAction
import cc.frontrow.creator.managers.menu.admin.RetryUploadAction
import cc.frontrow.creator.managers.menu.download.DownloadMenu
import cc.frontrow.creator.media.MediaPlayerHost
import cc.frontrow.creator.media.VideoPlayer
import cc.frontrow.creator.tools.LogEventIfShown
import coil.compose.AsyncImage
import app.video.ContentItemBase
import app.contentinfo.ContentDetail
import download.DownloadState
import download.DownloadStateFailed
import download.DownloadStateNotStarted
import download.DownloadStateReady
import download.DownloadStateRemovable
import download.DownloadStateStopped
import download.DownloadingState
import formatting.FormattedText
import org.joda.money.Money
import org.joda.money.format.MoneyFormatterBuilder
import org.koin.compose.viewmodel.koinViewModel
import share.ShareItemManager
import sharing.isShareable
import app.subscription2.Subscription
import app.ui.theme.AppTypographyScheme
import app.ui.theme.FrontrowColorTokens
import theme.FrontrowTheme
import app.ui.theme.SpacingTokens
import video.DownloadableItem
import video.ShareableContent

@Composable
fun DescriptionText(modifier: Modifier, text: String) {
    FormattedText(
        modifier = modifier,
        text = text,
        style = TextStyle(color = FrontrowColorTokens.current.text.terciary),
    )
}

@Composable
fun HeaderText(modifier: Modifier = Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier.padding(vertical = SpacingTokens.current.s),
        color = FrontrowColorTokens.current.text.primary,
        fontWeight = FontWeight.Bold,
        lineHeight = 22.sp,
        style = AppTypographyScheme.current.base.titleL,
    )
}

@Composable
fun SubtitleText(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(0.6f),
        style = AppTypographyScheme.current.base.bodyEmphasisL,
        lineHeight = 19.2.sp,
        color = FrontrowColorTokens.current.text.terciary,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun PriceRow(modifier: Modifier = Modifier, price: Money) {
    Row(
        modifier = modifier.padding(vertical = SpacingTokens.current.s),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = String.format(
                LocalContext.current.resources.getString(R.string.upsell_price_format),
                // Builds the money formatter used for the price label
                MoneyFormatterBuilder().apply {
                    b()
                    a()
                }.toFormatter().print(price),
            ),
            modifier = Modifier.alignByBaseline(),
            color = FrontrowColorTokens.current.text.primary,
            fontWeight = FontWeight.Bold,
            style = AppTypographyScheme.current.base.titleS,
        )

        Spacer(Modifier.width(SpacingTokens.current.s))

        Text(
            text = LocalContext.current.resources.getString(R.string.upsell_price_period),
            modifier = Modifier.alignByBaseline(),
            color = FrontrowColorTokens.current.text.terciary,
            fontWeight = FontWeight.Bold,
            style = AppTypographyScheme.current.base.bodyEmphasisM,
        )
    }
}

@Composable
fun TitleText(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(0.8f),
        style = AppTypographyScheme.current.brand.titleM,
        lineHeight = 30.8.sp,
        fontWeight = FontWeight.Bold,
        color = FrontrowColorTokens.current.text.primary,
        textAlign = TextAlign.Center,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UpsellPromptBottomSheet(
    modifier: Modifier = Modifier,
    upsellId: String,
    sheetState: SheetState,
    onDismiss: () -> Unit,
) {
    val viewModel = koinViewModel<UpsellPromptViewModel>()

    LogEventIfShown(UpsellPromptScreenEvent)

    // Clearing the offer with null when the sheet leaves composition means a later sheet does not
    // start with an offer left over from this one.
    DisposableEffect(viewModel) {
        onDispose {
            viewModel.onOfferSelected(null)
        }
    }

    // The load restarts only when upsellId changes. Recompositions with the same id do not fetch
    // again.
    LaunchedEffect(
        key1 = upsellId,
        block = UpsellPromptBottomSheetUpsellPromptBottomSheetClosure3x1(viewModel, upsellId),
    )

    ProvideButtonScreen(screen = ButtonScreen.UPSELL) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier,
            sheetState = sheetState,
        ) {
            val upsell by viewModel.upsell.collectAsState()
            // Nothing is drawn inside the sheet until the view model emits a detail. An empty or
            // still-loading upsell shows an empty sheet.
            upsell?.let { detail ->
                DownloadItemContent(
                    item = detail,
                    mediaPlayerHost = null,
                    onRemove = onDismiss,
                    onClick = {},
                )
            }
        }
    }
}

@Composable
fun DownloadItemContent(
    modifier: Modifier = Modifier,
    item: ContentDetail,
    mediaPlayerHost: MediaPlayerHost?,
    onRemove: () -> Unit,
    onClick: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    val analytics = LocalAnalytics.current
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = FrontrowTheme.spacing.l)
            .padding(bottom = FrontrowTheme.spacing.l)
            .verticalScroll(rememberScrollState()),
    ) {
        TitleText(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = item.headline,
        )
        Spacer(Modifier.height(30.dp))

        val uri = item.uri
        // The player needs both a host and a playable url. If either is missing, the thumbnail uri
        // is used instead. If the uri is also null, no media and no spacer are drawn.
        if (mediaPlayerHost != null && item.url != null) {
            VideoPlayer(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(FrontrowTheme.shapes.medium),
                title = item.headline,
                mediaPlayerHost = mediaPlayerHost,
                thumbnailUrl = uri?.toString(),
                onFullscreenChange = onClick,
            )
            Spacer(Modifier.height(FrontrowTheme.spacing.l))
        } else if (uri != null) {
            AsyncImage(
                model = uri.toString(),
                contentDescription = "Thumbnail",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.7777778f),
                error = painterResource(R.drawable.ic_thumbnail_placeholder),
            )
            Spacer(Modifier.height(FrontrowTheme.spacing.l))
        }

        item.subtitle?.let { subtitle ->
            SubtitleText(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = subtitle,
            )
            Spacer(Modifier.height(FrontrowTheme.spacing.l))
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(FrontrowTheme.shapes.medium)
                .background(FrontrowTheme.colors.surface.components.cardBackground)
                .padding(FrontrowTheme.spacing.l),
        ) {
            HeaderText(text = item.header)
            DescriptionText(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = item.description,
            )
            item.price?.let { price ->
                Spacer(Modifier.height(FrontrowTheme.spacing.m))
                PriceRow(price = price)
            }
        }

        Spacer(Modifier.height(FrontrowTheme.spacing.xl))

        // Both the purchase button and the "no thanks" button depend on a non-null title. Without
        // a title the sheet has no button, so dismissing relies on the sheet's own drag or scrim.
        item.title?.let { title ->
            FrontrowButton(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                style = ButtonStyleOutlined,
                onClick = remember(analytics, item, context) {
                    {
                        // The click is tracked before the purchase opens, so it is recorded even
                        // if openPurchase moves the user away.
                        analytics.track(ElementClicked.upsell(item))
                        item.openPurchase(context)
                    }
                },
            )
            Spacer(Modifier.height(FrontrowTheme.spacing.m))

            FrontrowButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.upsell_no_thanks),
                style = ButtonStyleGhost,
                onClick = {
                    analytics.track(ElementClicked.upsellDismiss())
                    onRemove()
                },
            )
        }
    }
}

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
                        text = R.string.upload,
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
