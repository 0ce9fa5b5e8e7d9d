/*
 * Builds the onboarding welcome page from the channel state that the view model exposes. The state
 * is collected with the lifecycle and turned into a channelState, and each section (logo, name and
 * tagline, preview video, introduction, first review) is drawn only when its data is present,
 * while fixed spacers keep the layout steady. The preview video plays on the view model's player
 * through a PlayerView that is bound and unbound with the composition. The three action buttons
 * call onNext, onBack and onAction, and each of these defaults to onOnboardingComplete. The view
 * model is told when the screen is shown and whenever canNavigateBack changes.
 */
package cc.frontrow.creator.ui.onboarding

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.ui.PlayerView
import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.button.FrontrowButton
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonStyle
import cc.frontrow.creator.components.designsystem.button.FrontrowLinkButton
import cc.frontrow.creator.media.MediaPlayer
import cc.frontrow.creator.ui_components.theme.textSecondary
import channel.toChannelState
import coil.compose.AsyncImage
import org.koin.androidx.compose.koinViewModel
import theme.FrontrowTheme

/**
 * Onboarding screen showing the channel's name, tagline, preview video,
 * introduction, first review and the action buttons.
 */
@Composable
fun OnboardingScreen(
    onOnboardingComplete: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: WelcomeViewModel = koinViewModel(),
    onBack: () -> Unit = onOnboardingComplete,
    onNext: () -> Unit = onOnboardingComplete,
    onAction: () -> Unit = onOnboardingComplete,
    canNavigateBack: Boolean = false,
) {
    // The view model is told once when the screen is entered, not on every recomposition.
    LaunchedEffect(Unit) { viewModel.onScreenShown() }

    /**---------------------------------------------------------------------------------------
     * [View Model]
     *---------------------------------------------------------------------------------------*/
    val channel by viewModel.channelState.collectAsStateWithLifecycle()
    // The conversion runs again only when the collected channel value changes, not on every
    // recomposition.
    val channelState = remember(channel) { channel.toChannelState() }
    // The scroll state is remembered here, outside the column, so the scroll position survives
    // recomposition of the content.
    val scrollState = rememberScrollState()

    // The view model hears every change of canNavigateBack, including the first composition.
    LaunchedEffect(canNavigateBack) {
        // The first argument is always false from this screen. Only canNavigateBack varies, and
        // the effect restarts with each new value of it.
        viewModel.onDialogVisibilityChanged(false, canNavigateBack)
    }

    /**---------------------------------------------------------------------------------------
     * [Local Component]
     *---------------------------------------------------------------------------------------*/
    Column(
        modifier = modifier
            .testTag("onboarding screen")
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            .background(FrontrowTheme.colors.background.base.defaultColor)
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Logo
        channelState.logoUrl?.let { logoUrl ->
            AsyncImage(
                model = logoUrl,
                contentDescription = "Logo",
                modifier = Modifier
                    .padding(top = FrontrowTheme.spacing.medium)
                    .height(FrontrowTheme.spacing.xxxLarge),
                contentScale = ContentScale.Fit,
            )
        }

        // --------------------------------------------------------------------------------
        // [Section] Channel name + tagline
        // --------------------------------------------------------------------------------
        if (!channelState.name.isBlank() || !channelState.tagline.isBlank()) {
            // This call is made when at least one of the two texts is non-blank. ChannelTexts then
            // adds its own extra-large top spacer, so a visible title sits between two extra-large
            // gaps. When both texts are blank, only the single extra-large spacer below remains.
            ChannelTexts(
                title = channelState.name,
                tagline = channelState.tagline,
            )
        }

        // This spacing is always present, so the video or introduction keeps the same offset
        // even when the name and tagline are hidden.
        Spacer(modifier = Modifier.height(FrontrowTheme.spacing.xLarge))

        // --------------------------------------------------------------------------------
        // [Section] Video area (inline preview, only when present)
        // --------------------------------------------------------------------------------
        channelState.previewVideoUrl?.let {
            // The video is shown only when previewVideoUrl is non-null. The still image may still
            // be null, and then nothing is drawn behind the player until the first frame. The clip
            // rounds the corners of both the image and the video.
            WelcomeVideo(
                modifier = Modifier
                    .padding(horizontal = FrontrowTheme.spacing.large)
                    .fillMaxWidth()
                    .clip(FrontrowTheme.shapes.radiusS),
                mediaPlayer = viewModel.player,
                previewImageUrl = channelState.previewImageUrl,
            )
            // With a video there are two medium gaps before the introduction; without one
            // there is just the single medium gap that follows.
            Spacer(modifier = Modifier.height(FrontrowTheme.spacing.medium))
        }

        // This gap is always added. Example: with a video there is medium + medium between the
        // video and the introduction, and without one there is only this medium gap.
        Spacer(modifier = Modifier.height(FrontrowTheme.spacing.medium))

        // --------------------------------------------------------------------------------
        // [Section] Introduction text
        // --------------------------------------------------------------------------------
        channelState.introduction
            ?.takeUnless { it.isBlank() }
            ?.let { introduction ->
                QuoteText(introduction)
                // The gap after the introduction belongs to the introduction, so a missing
                // introduction leaves no extra space before the review.
                Spacer(modifier = Modifier.height(FrontrowTheme.spacing.medium))
            }

        // --------------------------------------------------------------------------------
        // [Section] First review
        // --------------------------------------------------------------------------------
        channelState
            .reviews
            .firstOrNull()
            ?.let { review ->
                QuoteText(
                    text = review.reviewOneLiner,
                    author = listOf(review.userName, review.timeAgo).filter { it.isNotBlank() }.joinToString(" · "),
                )
            }

        // Spacing above the buttons is always present, whatever sections are hidden above.
        Spacer(modifier = Modifier.height(FrontrowTheme.spacing.xLarge))

        // --------------------------------------------------------------------------------
        // [Section] Action Buttons
        // --------------------------------------------------------------------------------
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = FrontrowTheme.spacing.large),
            verticalArrangement = Arrangement.spacedBy(FrontrowTheme.spacing.xSmall),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The full-width primary button uses the sign-up label and calls onNext.
            FrontrowButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.authentication_bottom_sheet_sign_up_label),
                onClick = onNext,
            )
            // The outlined button uses the login label and calls onBack. Both buttons share the
            // column's extra-small spacing.
            FrontrowButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.authentication_bottom_sheet_login_action),
                style = FrontrowButtonStyle.Outline,
                onClick = onBack,
            )
            // The guest link calls onAction. By default all three actions end onboarding the same
            // way unless the caller passes distinct lambdas.
            FrontrowLinkButton(
                text = stringResource(R.string.authentication_bottom_sheet_guest_label),
                onClick = onAction,
            )
        }
        // The extra-large bottom gap keeps the last button clear of the bottom of the
        // scrolling content.
        Spacer(modifier = Modifier.height(FrontrowTheme.spacing.xxLarge))
    }
}

/**
 * Lays out the channel title and tagline
 **/
@Composable
fun ChannelTexts(
    title: String?,
    tagline: String?,
) {

    // This spacer is added even if the title and tagline both turn out blank. The caller only
    // skips ChannelTexts when both are blank, so that case does not arise from OnboardingScreen.
    Spacer(modifier = Modifier.height(FrontrowTheme.spacing.xLarge))
    // Title and tagline are nullable here, so both null and blank values are skipped; the leading
    // spacer is always added.
    if (title != null && !title.isBlank()) {
        // [Text] Title
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = FrontrowTheme.spacing.large),
            color = FrontrowTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )

        // The small gap follows the title only, so a tagline with no title starts right after the
        // top spacer.
        Spacer(modifier = Modifier.height(FrontrowTheme.spacing.xxSmall))
    }

    // Tagline
    if (tagline != null && !tagline.isBlank()) {
        // The tagline uses the secondary text colour and a smaller style than the title, and it is
        // centred within the same horizontal padding.
        Text(
            text = tagline,
            modifier = Modifier.padding(horizontal = FrontrowTheme.spacing.large),
            color = MaterialTheme.colorScheme.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The welcome video in 16:9, playing on the view model's player; its still image shows until the
 * first frame.
 */
@Composable
private fun WelcomeVideo(
    modifier: Modifier,
    mediaPlayer: MediaPlayer,
    previewImageUrl: String?,
) {
    // The height follows the width that the caller gives. Example: a 320dp-wide box becomes 320 ×
    // 9 / 16 = 180dp tall, and the image and player both match that box.
    Box(modifier = modifier.aspectRatio(16f / 9f)) {
        // The shutter is transparent, so the still image behind shows until the first frame.
        AsyncImage(
            model = previewImageUrl,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )
        // factory runs once to create the PlayerView. update runs on recomposition and attaches
        // whatever player mediaPlayer currently holds. onRelease detaches it, so the released view
        // no longer holds a reference to the player.
        AndroidView(
            modifier = Modifier.matchParentSize(),
            factory = { context ->
                PlayerView(context).apply {
                    // Without the controller, the preview shows no play, pause or seek controls.
                    useController = false
                    setShutterBackgroundColor(Color.TRANSPARENT)
                    // The player is set in factory as well as in update, so the first frame
                    // already has a player attached.
                    player = mediaPlayer.currentPlayer
                }
            },
            update = { playerView -> playerView.player = mediaPlayer.currentPlayer },
            onRelease = { playerView -> playerView.player = null },
        )
    }
}

/**
 * A quoted text in italics, with its author under it when there is one.
 */
@Composable
private fun QuoteText(
    text: String,
    author: String = "",
) {
    // Each quote fills the width inside large horizontal padding, the same inset the title and
    // buttons use.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = FrontrowTheme.spacing.large)) {
        // The text is wrapped in typographic quotation marks, and the italic style is derived from
        // bodyMedium.
        Text(
            text = "“$text”",
            color = FrontrowTheme.colors.text.primary,
            style = MaterialTheme.typography.bodyMedium.copy(fontStyle = FontStyle.Italic),
        )
        // The author is blank for the introduction, which uses the default, and for a review whose
        // user name and time are both blank. The caller joins only non-blank parts with " · ".
        // Example: a blank name and "2 days ago" gives just "2 days ago".
        if (author.isNotBlank()) {
            Text(
                text = author,
                modifier = Modifier.padding(top = FrontrowTheme.spacing.xxSmall),
                color = MaterialTheme.colorScheme.textSecondary,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
