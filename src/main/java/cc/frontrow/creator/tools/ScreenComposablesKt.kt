/*
 * Compose helpers for screen-level work: navigation breadcrumbs, screen analytics on resume, an
 * activity result launcher, and the badges and status label in a content item's header. The badge
 * path starts at badges(pageItem, ...). It pulls livestream, tier and upload fields from whichever
 * page item subtype it is given and passes them to the detailed badges overload. That overload
 * calls uploadStatusText and uploadStatusLabel to build the label and decides which badges appear.
 * Every function here is composable, so each must be called from composition.
 */
package cc.frontrow.creator.tools

import account.AccountDeletionUtils
import analytics.ScreenEvent
import analytics.ScreenTracker
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.W_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import badges.IconBadge
import badges.TextBadge
import cc.frontrow.creator.R
import cc.frontrow.creator.components.composable.ComposableActionLambda
import cc.frontrow.creator.components.util.ScreenCompositionUtils
import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.media.VideoUploadStatus
import cc.frontrow.creator.data.model.media.livestream.LivestreamState
import cc.frontrow.creator.data.model.user.UserRole
import com.bugsnag.android.Bugsnag
import badges.ContentHeaderData
import app.page.VideoPageItem
import org.koin.compose.koinInject
import org.slf4j.helpers.c_2
import pages.PageItem
import pages.TieredPageItem
import app.livestream.LivestreamPageItem
import theme.LocalColorTokens

@Composable
fun BugsnagNavigationTracker(navController: NavController) {
    // Collection runs while this composable stays in composition and is cancelled when it leaves.
    // A destination without a route leaves no breadcrumb.
    LaunchedEffect(Unit) {
        navController.currentBackStackEntryFlow.collect { entry ->
            entry.destination.route?.let { Bugsnag.leaveBreadcrumb(it) }
        }
    }
}

@Composable
fun ScreenEventTracker(screenEvent: ScreenEvent) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val tracker = koinInject<ScreenTracker>()
    DisposableEffect(Unit) {
        // Tracking fires on every resume, not only the first, so returning to the screen counts
        // again.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                tracker.track(screenEvent)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops a screen that has left composition from tracking
        // later resumes.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

@Composable
fun CountryPicker(onResult: (String?) -> Unit) {
    val context = LocalContext.current
    // The effect is rebuilt only when onResult or context changes, so recompositions with the same
    // inputs keep the same instance.
    val effect = remember(onResult, context) { ShareAppSelectedEffect(context, onResult) }
    DisposableEffect(context, effect)
}

@Composable
fun uploadStatusText(status: VideoUploadStatus): String? {
    // Only error, uploading and transcoding have text. Every other status yields null, which
    // callers treat as no processing state.
    val res: Int? = when (status) {
        VideoUploadStatus.ERROR -> R.string.drafts_upload_error
        VideoUploadStatus.UPLOADING -> R.string.drafts_upload_uploading
        VideoUploadStatus.TRANSCODING -> R.string.drafts_upload_transcoding
        else -> null
    }
    return if (res != null) {
        stringResource(res)
    } else {
        null
    }
}

@Composable
fun badges(
    pageItem: PageItem,
    role: UserRole?,
    include: BadgeConfig = BadgeConfig(7)
): ContentHeaderData {
    val visibility: ContentVisibility = pageItem.visibility
    val hasRegions: Boolean = pageItem.hasRegions
    // The safe casts give defaults for an item that is not of a given subtype: no livestream
    // state, tier level 0 (so no tier badge), no tier color and no upload status.
    val livestreamState: LivestreamState? = (pageItem as? LivestreamPageItem)?.state
    val tierLevel: Int = (pageItem as? TieredPageItem)?.tier?.level ?: 0
    val tierColor: Int? = (pageItem as? TieredPageItem)?.tier?.color
    val uploadStatus: VideoUploadStatus? = (pageItem as? VideoPageItem)?.uploadStatus
    return badges(
        visibility,
        role,
        hasRegions,
        livestreamState,
        tierLevel,
        tierColor,
        include,
        uploadStatus
    )
}

@Composable
fun uploadStatusLabel(
    role: UserRole?,
    isDraft: Boolean,
    status: VideoUploadStatus?
): String? {
    // Non-creators never get a label, whatever the status or draft flag.
    if (role != null && AccountDeletionUtils.isCreator(role)) {
        var label: String? = if (status == null) {
            null
        } else {
            uploadStatusText(status)
        }
        // A missing or blank status text falls back to a fixed string only for drafts. For
        // example, a creator's draft with no upload status gets that string in upper case, while a
        // published item with no status gets null.
        if (label == null || label.isBlank()) {
            label = if (isDraft) {
                stringResource(2131952134)
            } else {
                null
            }
        }
        return label?.uppercase()
    }
    return null
}

/**
 * Determines the badges (subscription tier, regions and livestream state) and the
 * status label shown in the header of a content item.
 */
@Composable
fun badges(
    visibility: ContentVisibility,
    role: UserRole?,
    showRegions: Boolean,
    livestreamState: LivestreamState? = null,
    tierLevel: Int = 0,
    tierColor: Int? = null,
    include: BadgeConfig = BadgeConfig(7),
    uploadStatus: VideoUploadStatus? = null
): ContentHeaderData {
    val isCreator: Boolean = role != null && AccountDeletionUtils.isCreator(role)
    val processingLabel: String? = if (uploadStatus == null) {
        null
    } else {
        uploadStatusText(uploadStatus)
    }
    // A creator whose item is uploading, transcoding or failed sees only the status label, because
    // the badge list is left empty. For example, TRANSCODING for a creator gives no badges and the
    // uppercased transcoding text, while a non-creator viewing the same item still gets its
    // badges.
    val showProcessing: Boolean = isCreator && processingLabel != null
    // The label is built apart from the badge list, so it still shows when the badges are
    // suppressed.
    val label: String? = uploadStatusLabel(role, visibility.isDraft, uploadStatus)
    val list = if (showProcessing) {
        emptyList()
    } else {
        buildList {
            // Badges are added in a fixed order: tier, then regions, then livestream.
            val hasTier = tierLevel > 0
            if (include.showTier && hasTier) {
                // Without a tier color the accent color is used. The content color comes from the
                // same ARGB value, so the icon stands out from its background.
                val argb: Int = tierColor ?: LocalColorTokens.current.accent.main.toArgb()
                add(
                    IconBadge(
                        2131231566,
                        "tag_subscription_tier_badge",
                        Color(argb),
                        ScreenCompositionUtils.contentColorFor(argb)
                    )
                )
            }
            // The regions badge is shown only to creators, even when the item has regions.
            val regionsVisible = showRegions && isCreator
            if (include.showRegions && regionsVisible) {
                val background = LocalColorTokens.current.brand.primary.main
                val content = LocalColorTokens.current.accent.main
                add(
                    IconBadge(
                        R.drawable.ic_premium_region_badge_white,
                        "tag_regions_badge",
                        background,
                        content
                    )
                )
            }
            var livestreamBadge: TextBadge? = null
            if (livestreamState != null) {
                // LIVE gets the live status color; every other state gets the neutral status color
                // at 75% alpha.
                livestreamBadge = when (livestreamState) {
                    LivestreamState.LIVE -> {
                        val text = c_2.J(livestreamState)
                        val background = LocalColorTokens.current.status.live
                        val content = LocalColorTokens.current.status.onStatus
                        TextBadge(background, content, text)
                    }
                    else -> {
                        val text = c_2.J(livestreamState)
                        val background = LocalColorTokens.current.status.neutral.copy(alpha = 0.75f)
                        val content = LocalColorTokens.current.status.onStatus
                        TextBadge(background, content, text)
                    }
                }
            }
            if (livestreamBadge != null) {
                add(livestreamBadge)
            }
        }
    }
    return ContentHeaderData(list, label)
}

@Composable
fun rememberResultLauncher(
    onError: (Throwable) -> Unit,
    block: (ActivityResult) -> Unit,
    onCancel: () -> Unit = {}
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    val context = LocalContext.current
    val contract = W_2(2)
    // The result callback is remembered against the context and all three lambdas, so passing new
    // lambda instances on a recomposition creates a new callback.
    val onResult = remember(context, onError, block, onCancel) {
        ComposableActionLambda(context, block, onCancel, onError)
    }
    return rememberLauncherForActivityResult(contract, onResult)
}
