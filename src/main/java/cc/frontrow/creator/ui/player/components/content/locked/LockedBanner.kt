/*
 * Composes the view shown in place of a player item when it is locked or is a scheduled
 * livestream: a preview image under an overlay, a top bar, an optional lock badge and an optional
 * bottom panel. LockedContent chooses between badge, panel or both from the item type, its paid
 * and locked flags, the livestream state and hasContentAccess. For the panel it asks
 * lockedContentState for a title, subtitle, delayed flag and action content, which
 * LockedContentOverlay lays out. isUpcomingOrDelayed is the shared test for scheduled livestreams
 * in both places. LockedBanner is a separate row with a progress ring, a message and a button.
 */
package cc.frontrow.creator.ui.player.components.content.locked

import android.content.res.Configuration
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import access.hasContentAccess
import cc.frontrow.creator.components.designsystem.button.AppButton
import cc.frontrow.creator.components.designsystem.button.ButtonVariant
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonSize
import cc.frontrow.creator.components.designsystem.lock.ContentLock
import cc.frontrow.creator.components.designsystem.lock.ContentLockType
import cc.frontrow.creator.data.model.media.livestream.LivestreamState
import cc.frontrow.creator.ui.common.bottomsheet.iam.BottomSheetIamContent
import cc.frontrow.creator.ui.common.scrimBrush
import cc.frontrow.creator.ui.player.components.overlay.controls.PlayerTopBar
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import java.net.URI
import app.player.model.LivestreamItem
import app.player.model.PlayerItem
import app.player.model.VideoItem
import presets.ControlsPresets
import reminder.LivestreamReminder
import schedule.formatSchedule
import slots.ControlsSlots
import theme.AppTheme
import theme.LocalAppColors
import theme.LocalAppDimensions
import units.pxToDp

/**
 * Banner with a progress ring, a message and an action button.
 * The effect started on first composition drives the progress and calls [onTimeout].
 */
@Composable
fun LockedBanner(
    modifier: Modifier,
    onButtonClick: () -> Unit,
    onTimeout: () -> Unit,
    text: String,
) {
    // Both holders are remembered, so they survive recomposition, and the same instances go to the
    // effect below. The ring and the effect therefore share one progress value.
    val progress = remember { mutableFloatStateOf(0f) }
    val isStarted = remember { mutableStateOf(false) }
    // Keyed only on Unit, so the effect launches once when the banner enters composition and is
    // cancelled when it leaves. Recomposition does not restart it.
    LaunchedEffect(Unit, LockedBannerLockedBannerClosure3x1(onTimeout, progress, isStarted))

    Row(
        modifier = modifier
            .background(AppTheme.colors.surface.neutral.elevated)
            .padding(AppTheme.dimensions.extraLarge),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Progress is passed as a lambda, so the state is read when the ring draws. Changes to
        // progress can redraw the ring without recomposing the whole row.
        CircularProgressIndicator(
            progress = { progress.floatValue },
            modifier = Modifier.size(AppTheme.dimensions.extraLarge),
            strokeWidth = AppTheme.dimensions.small,
            trackColor = AppTheme.colors.surface.neutral.muted,
            strokeCap = StrokeCap.Round,
        )
        // Weight makes the message take all width the ring and button leave free. The button keeps
        // its own size at the end of the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.content.primary,
            style = AppTheme.typography.body.large,
        )
        AppButton(
            text = stringResource(2131952204),
            variant = ButtonVariant.Primary,
            size = FrontrowButtonSize.Small,
            onClick = onButtonClick,
        )
    }
}

/**
 * Panel with a title, a subtitle and trailing [content]. A delayed item gets an extra
 * highlighted label after the title.
 */
@Composable
fun LockedContentOverlay(
    modifier: Modifier,
    title: String,
    subtitle: String,
    isDelayed: Boolean,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = modifier
            .background(
                AppTheme.colors.surface.neutral.overlay,
                RoundedCornerShape(AppTheme.dimensions.medium),
            )
            .padding(AppTheme.dimensions.large)
            .testTag("TAG_LOCKED_CONTENT_OVERLAY"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.extraLarge, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            // buildAnnotatedString is inline, so stringResource can be called inside the builder
            // even though it is composable.
            val annotatedTitle = buildAnnotatedString {
                withStyle(SpanStyle(color = AppTheme.colors.content.emphasis)) {
                    append(title)
                }
                // Only a delayed item gets the extra label, in a fixed colour rather than a theme
                // colour. For example, title "Show" with isDelayed true renders "Show" in the
                // emphasis colour, a space, then the label. With isDelayed false it renders just
                // "Show".
                if (isDelayed) {
                    append(" ")
                    withStyle(SpanStyle(color = Color(0xFFFF8000))) {
                        append(stringResource(2131952182))
                    }
                }
            }
            Text(
                text = annotatedTitle,
                style = AppTheme.typography.body.large.copy(color = AppTheme.colors.content.primary),
            )
            Text(
                text = subtitle,
                style = AppTheme.typography.body.medium.copy(color = AppTheme.colors.content.secondary),
            )
        }
        // Content comes after the weighted column, so it sits at the row's end at its natural
        // width.
        content()
    }
}

/**
 * Preview image with player controls, a lock badge and, below it, the locked content panel.
 */
@Composable
fun LockedContent(
    modifier: Modifier,
    controlsTitle: String?,
    title: String?,
    description: String?,
    accessLink: String?,
    checkoutUri: URI?,
    onBackClick: () -> Unit,
    previewUrl: String,
    onUnlockClick: () -> Unit,
    screenContent: PlayerItem,
    onLivestreamClick: () -> Unit,
    onAlternateUnlockClick: () -> Unit,
    useAlternateUnlock: Boolean,
) {
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Height of the top controls in px, used to reserve the same space when the panel is hidden.
    val controlsHeight = rememberSaveable { mutableIntStateOf(0) }
    // Only the lambda is cached and rebuilt when one of the four inputs changes. hasContentAccess
    // still runs on every call, and this function calls it up to twice per composition.
    val hasAccess = remember(description, title, accessLink, checkoutUri) {
        { hasContentAccess(title, description, accessLink, checkoutUri) }
    }

    Box(modifier = modifier) {
        // The request is rebuilt on every recomposition. Scale.FIT affects how the image is
        // decoded, while contentScale below decides how it fills the bounds.
        val previewRequest = ImageRequest.Builder(LocalContext.current)
            .data(previewUrl)
            .crossfade(true)
            .scale(Scale.FIT)
            .build()
        // In landscape the image fills the whole box. In portrait it spans the full width at 16:9
        // and is centred vertically.
        AsyncImage(
            model = previewRequest,
            contentDescription = "thumbnail of item",
            modifier = Modifier
                .align(Alignment.Center)
                .then(
                    if (isLandscape) {
                        Modifier.fillMaxSize()
                    } else {
                        Modifier.fillMaxWidth().aspectRatio(16f / 9f)
                    },
                ),
            error = painterResource(2131231558),
            contentScale = ContentScale.Crop,
        )
        // The column covers the image with the overlay colour and holds the top bar, the badge
        // area and the bottom part in that order.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.surface.neutral.overlay),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The height is written on every layout pass. The spacer further down reads it.
            PlayerTopBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(scrimBrush(LocalAppColors.current.surface.neutral.scrim))
                    .onGloballyPositioned { controlsHeight.intValue = it.size.height },
                onBackClick = onBackClick,
                isLive = false,
                preset = ControlsPresets.Locked,
                title = controlsTitle,
                actions = ControlsSlots.Empty,
            )
            // The weighted box takes whatever height the top bar and the bottom part leave, and
            // the badge is centred in it.
            Box(modifier = Modifier.weight(1f)) {
                // An unpaid livestream shows the UPCOMING badge whatever its state or access,
                // because this branch is tested first. Any other item shows the LOCKED badge only
                // without access and when not upcoming or delayed. A paid upcoming livestream, for
                // example, shows no badge.
                if (screenContent is LivestreamItem && !screenContent.isPaid) {
                    ContentLock(
                        modifier = Modifier.align(Alignment.Center),
                        type = ContentLockType.UPCOMING,
                    )
                } else if (!hasAccess() && !screenContent.isUpcomingOrDelayed()) {
                    ContentLock(
                        modifier = Modifier.align(Alignment.Center),
                        type = ContentLockType.LOCKED,
                    )
                }
            }
            // When the panel is skipped, a spacer as tall as the top bar takes its place. Equal
            // heights above and below keep the weighted badge area, and so the badge, centred on
            // the screen.
            if (screenContent.isLocked && !hasAccess() && !screenContent.isUpcomingOrDelayed()) {
                Spacer(modifier = Modifier.height(pxToDp(controlsHeight.intValue)))
            } else {
                // useAlternateUnlock is read when the click happens, so the choice follows the
                // flag's current value.
                val lockedState = lockedContentState(
                    screenContent = screenContent,
                    title = title,
                    subtitle = description,
                    onUnlockClick = {
                        if (useAlternateUnlock) onAlternateUnlockClick() else onUnlockClick()
                    },
                    onLivestreamClick = onLivestreamClick,
                    accessLink = accessLink,
                    checkoutUri = checkoutUri,
                )
                LockedContentOverlay(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LocalAppDimensions.current.medium,
                            vertical = LocalAppDimensions.current.large,
                        ),
                    title = lockedState.title,
                    subtitle = lockedState.subtitle,
                    isDelayed = lockedState.isDelayed,
                ) {
                    // Runs either the default unlock content or the livestream reminder, as chosen
                    // by lockedContentState.
                    lockedState.content()
                }
            }
        }
    }
}

/**
 * Whether the item is a livestream that is upcoming or delayed.
 */
fun PlayerItem.isUpcomingOrDelayed(): Boolean =
    (this as? LivestreamItem)?.state == LivestreamState.UPCOMING ||
        (this as? LivestreamItem)?.state == LivestreamState.DELAYED

/**
 * Builds the texts and the action content shown in the locked content panel.
 */
@Composable
fun lockedContentState(
    screenContent: PlayerItem,
    title: String?,
    subtitle: String?,
    onUnlockClick: () -> Unit,
    onLivestreamClick: () -> Unit = {},
    accessLink: String?,
    checkoutUri: URI?,
): LockedContentState {
    val context = LocalContext.current
    val resources = context.resources
    // This is null when the current activity is not a ComponentActivity, and the null is passed on
    // to BottomSheetIamContent.
    val activity = LocalActivity.current as? ComponentActivity
    // This is the default action content for every branch. Only an unpaid upcoming or delayed
    // livestream replaces it, with the reminder.
    var content: @Composable () -> Unit = {
        BottomSheetIamContent(accessLink, activity, checkoutUri, onUnlockClick)
    }
    val lockedTitle: String
    val lockedSubtitle: String
    val isDelayed: Boolean
    when (screenContent) {
        is VideoItem -> {
            // Null title or subtitle becomes an empty string.
            lockedTitle = title ?: ""
            lockedSubtitle = subtitle ?: ""
            isDelayed = false
        }
        is LivestreamItem -> {
            val state = screenContent.state
            val statusTextRes = screenContent.statusTextRes
            if (screenContent.isPaid) {
                if (screenContent.isUpcomingOrDelayed()) {
                    // A missing status resource gives an empty title rather than an error.
                    val statusText = statusTextRes?.let { resources.getString(it) } ?: ""
                    // The schedule text comes first, then ", " and the subtitle when there is one.
                    // For example, schedule "S" and subtitle "D" give "S, D". A null subtitle
                    // gives just "S".
                    lockedSubtitle = formatSchedule(screenContent, context) +
                        (subtitle?.let { ", $it" } ?: "")
                    // Only DELAYED sets the flag; UPCOMING leaves it false.
                    isDelayed = state == LivestreamState.DELAYED
                    lockedTitle = statusText
                } else {
                    lockedTitle = title ?: ""
                    lockedSubtitle = subtitle ?: ""
                    isDelayed = false
                }
            } else if (screenContent.isUpcomingOrDelayed()) {
                lockedTitle = statusTextRes?.let { resources.getString(it) } ?: ""
                // The subtitle parameter is ignored here; only the schedule is shown.
                lockedSubtitle = formatSchedule(screenContent, context)
                isDelayed = state == LivestreamState.DELAYED
                content = { LivestreamReminder(screenContent, onLivestreamClick) }
            } else {
                // An unpaid livestream that is neither upcoming nor delayed gets empty texts but
                // keeps the default unlock content.
                lockedTitle = ""
                lockedSubtitle = ""
                isDelayed = false
            }
        }
    }
    // The four values are passed positionally: title, subtitle, delayed flag, content.
    return LockedContentState(lockedTitle, lockedSubtitle, isDelayed, content)
}
