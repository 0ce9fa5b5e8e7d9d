/*
 * Shows a full-width bar that slides in from and out to its vertical offset when a download state
 * is given, and renders an icon, a status label and a "view" button for that state. The public
 * composable keeps a `visible` flag, seeded from whether the state is non-null and re-synced by a
 * `LaunchedEffect` whenever the state or `downloadId` changes. While the bar is composed, an inner
 * effect gets the same `visible` holder and `showTime` in milliseconds. `DownloadProgressContent`
 * is stateless: it only maps the state enum to a row and forwards clicks on the button to
 * `onViewClick`.
 */
package cc.frontrow.creator.ui_components.composable.download

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.errorStrong
import cc.frontrow.creator.ui_components.theme.neutral1500
import cc.frontrow.creator.ui_components.theme.overlayLight10
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Used by both the enter and exit slides with linear easing, so showing and hiding each take 200
 * ms.
 */
private const val ANIMATION_DURATION_MS = 200

/**
 * Callers drive the bar through `downloadProgressState` and `downloadId`: null hides it, and any
 * non-null value shows it. `showTime` defaults to 5 seconds and is handed to the inner effect in
 * milliseconds.
 */
@Composable
fun DownloadProgressComposable(
    modifier: Modifier = Modifier,
    downloadId: String? = null,
    downloadProgressState: DownloadProgressComposableState?,
    showTime: Duration = 5.seconds,
    onViewClick: () -> Unit
) {
    // The initializer runs only on the first composition, so a later change of
    // `downloadProgressState` reaches `visible` only through the effect below.
    val visible = remember { mutableStateOf(downloadProgressState != null) }

    // Keying on `downloadId` as well as the state restarts the effect for a new download even when
    // the state value repeats. For example, DOWNLOADED for id "a" followed by DOWNLOADED for id
    // "b" still sets `visible` again.
    LaunchedEffect(
        key1 = downloadProgressState,
        key2 = downloadId
    ) {
        visible.value = downloadProgressState != null
    }

    // During the exit slide the content stays composed and reads the latest
    // `downloadProgressState`. After the parameter turns null, the bar slides out showing only the
    // view button.
    AnimatedVisibility(
        visible = visible.value,
        modifier = modifier
            .fillMaxWidth(),
        enter = slideInVertically(
            animationSpec = tween(
                durationMillis = ANIMATION_DURATION_MS,
                easing = LinearEasing
            ),
            initialOffsetY = DownloadProgressComposableDownloadProgressComposableClosure2
        ),
        exit = slideOutVertically(
            animationSpec = tween(
                durationMillis = ANIMATION_DURATION_MS,
                easing = LinearEasing
            ),
            targetOffsetY = DownloadProgressComposableDownloadProgressComposableClosure3
        )
    ) {
        // This effect lives inside the animated content, so it runs only while the bar is shown or
        // animating. It restarts on the same two keys as the outer effect, once for each new state
        // or download.
        LaunchedEffect(
            key1 = downloadProgressState,
            key2 = downloadId,
            block = remember(showTime, visible) {
                // The block is remembered per `showTime` and `visible` holder, so the same
                // instance is reused across recompositions until either changes. With the default
                // 5.seconds it receives 5000.
                DownloadProgressComposableDownloadProgressComposableClosure4x1x1(showTime.inWholeMilliseconds, visible)
            }
        )

        DownloadProgressContent(
            downloadProgressState = downloadProgressState,
            onViewClick = onViewClick
        )
    }
}

/**
 * Lays out a single row on the `neutral1500` background: a status group chosen by the state, a
 * flexible gap, then the view button. It holds no state of its own.
 */
@Composable
private fun DownloadProgressContent(
    modifier: Modifier = Modifier,
    downloadProgressState: DownloadProgressComposableState?,
    onViewClick: () -> Unit
) {
    Row(
        modifier = modifier
            .background(
                MaterialTheme.colorScheme.neutral1500
            )
            .padding(
                horizontal = MaterialTheme.spacing.xLarge,
                vertical = MaterialTheme.spacing.large
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null state leaves the leading slot empty. This is what appears while the bar is
        // sliding out after the state was cleared.
        when (downloadProgressState) {
            null -> Unit
            DownloadProgressComposableState.REMOVED -> Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_remove),
                    contentDescription = "Download removed icon",
                    modifier = Modifier
                        .height(IntrinsicSize.Max),
                    tint = MaterialTheme.colorScheme.onBackground
                )

                Spacer(
                    modifier = Modifier
                        .width(MaterialTheme.spacing.medium)
                )

                Text(
                    text = stringResource(id = R.string.download_removed),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            DownloadProgressComposableState.PAUSED -> Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_pause_circle),
                    contentDescription = "Download paused icon",
                    modifier = Modifier
                        .height(IntrinsicSize.Max),
                    tint = MaterialTheme.colorScheme.onBackground
                )

                Spacer(
                    modifier = Modifier
                        .width(MaterialTheme.spacing.medium)
                )

                Text(
                    text = stringResource(id = R.string.download_paused),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // Here the intrinsic height goes on the row rather than on the leading element. The
            // spinner is indeterminate, so it shows activity but no percentage, drawn at
            // `sizing.large` with a `sizing.xSmall` stroke.
            DownloadProgressComposableState.DOWNLOADING -> Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(MaterialTheme.sizing.large),
                    color = MaterialTheme.colorScheme.onBackground,
                    strokeWidth = MaterialTheme.sizing.xSmall
                )

                Spacer(
                    modifier = Modifier
                        .width(MaterialTheme.spacing.medium)
                )

                Text(
                    text = stringResource(id = R.string.downloading),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // Uses `Image` instead of `Icon`, so the check drawable keeps its own colours and gets
            // no `onBackground` tint.
            DownloadProgressComposableState.DOWNLOADED -> Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_check_circle_filled),
                    contentDescription = "Download completed icon",
                    modifier = Modifier
                        .height(IntrinsicSize.Max)
                )

                Spacer(
                    modifier = Modifier
                        .width(MaterialTheme.spacing.medium)
                )

                Text(
                    text = stringResource(id = R.string.download_complete),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // Only this branch tints both the icon and the label with `errorStrong`. Every other
            // state uses `onBackground`.
            DownloadProgressComposableState.ERROR -> Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_error),
                    contentDescription = "Download error icon",
                    modifier = Modifier.height(IntrinsicSize.Max),
                    tint = MaterialTheme.colorScheme.errorStrong
                )

                Spacer(
                    modifier = Modifier
                        .width(MaterialTheme.spacing.medium)
                )

                Text(
                    text = stringResource(id = R.string.download_error),
                    color = MaterialTheme.colorScheme.errorStrong,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        // The weighted spacer takes all leftover width, which pushes the view button to the
        // trailing edge whatever the length of the status text.
        Spacer(
            modifier = Modifier.weight(1f)
        )

        // Modifier order matters here. `clip` comes before `background` and `clickable`, so both
        // the fill and the ripple follow the rounded shape. `padding` comes after `clickable`, so
        // the touch area includes the padding.
        Text(
            text = stringResource(id = R.string.download_view),
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        MaterialTheme.sizing.medium
                    )
                )
                .background(
                    color = MaterialTheme.colorScheme.overlayLight10
                )
                .clickable(
                    onClick = { onViewClick() }
                )
                .padding(
                    horizontal = MaterialTheme.spacing.large,
                    vertical = MaterialTheme.spacing.medium
                ),
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

/**
 * Previews the completed state with the default `showTime`, so the bar starts visible because the
 * state is non-null.
 */
@Preview
@Composable
fun DownloadProgressComposablePreview() {
    DownloadProgressComposable(
        downloadProgressState = DownloadProgressComposableState.DOWNLOADED,
        onViewClick = DownloadProgressComposableDownloadProgressComposablePreviewClosure
    )
}
