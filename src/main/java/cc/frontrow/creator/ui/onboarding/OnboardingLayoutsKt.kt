package cc.frontrow.creator.ui.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.m_2
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.work.t
import cc.frontrow.creator.components.composable.CreatorTopBar
import cc.frontrow.creator.components.composable.OnboardingActionButtons
import cc.frontrow.creator.components.composable.QuoteText
import cc.frontrow.creator.components.composable.ScreenEnterEffect
import cc.frontrow.creator.components.composable.screenHorizontalPadding
import cc.frontrow.creator.media.MediaPlayer
import cc.frontrow.creator.media.PlayerEvent
import channel.ChannelState
import coil.compose.AsyncImage
import images.sizedImageUrl
import language.LanguageState
import org.koin.androidx.compose.koinViewModel
import palette.SurfaceColor
import texts.FormattedText
import theme.LocalAppColors
import theme.LocalAppSpacing
import theme.LocalAppTypography
import tracking.LocalClickGuard

/**
 * Scrollable channel header: logo, optional preview video, name, tagline and introduction.
 */
@Composable
fun ChannelHeader(
    modifier: Modifier,
    channelState: ChannelState,
    mediaPlayer: MediaPlayer,
    onChange: (PlayerEvent) -> Unit
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
    ) {
        Spacer(modifier = Modifier.height(t.C().spaceM))

        // Logo
        AsyncImage(
            model = sizedImageUrl(t.C().logoImageSize, channelState.logoUrl),
            contentDescription = "Logo",
            modifier = F0_2.y(F0_2.h(Modifier, t.C().logoSize)),
            contentScale = m_2.b
        )

        Spacer(modifier = Modifier.height(t.C().spaceM))

        // Preview video
        channelState.previewVideoUrl?.let { previewURL ->
            t.b(
                Modifier
                    .fillMaxWidth()
                    .clip(t.A().medium),
                previewURL.toString(),
                mediaPlayer,
                channelState.previewImageUrl?.toString(),
                true,
                true,
                onChange,
            )

            // This larger gap is added only when a preview video exists; without a video the name
            // follows the logo spacing directly.
            Spacer(modifier = Modifier.height(t.C().spaceL))
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(t.C().spaceS),
        ) {
            // Channel Name
            channelState.name.takeUnless { it.isBlank() }?.let { channelName ->
                Text(
                    text = channelName,
                    modifier = Modifier.fillMaxWidth(),
                    color = t.y().text.primary,
                    textAlign = TextAlign.Start,
                    style = t.D().headline.large,
                )
            }

            // Channel tagline
            channelState.tagline.takeUnless { it.isBlank() }?.let { tagline ->
                Text(
                    text = tagline,
                    modifier = Modifier.fillMaxWidth(),
                    color = t.y().text.primary,
                    textAlign = TextAlign.Start,
                    style = t.D().caption.small,
                )
            }

            // Channel introduction
            channelState.introduction?.let {
                // An introduction that is present but empty is skipped, but one made only of
                // whitespace is still rendered, unlike the name and tagline, which are skipped
                // when blank.
                if (it.isNotEmpty()) {
                    FormattedText(
                        modifier = Modifier.fillMaxWidth(),
                        text = it,
                        style = t.D().body.small.copy(
                            color = t.y().text.secondary,
                            lineHeight = 24.sp,
                        ),
                        textAlign = TextAlign.Start,
                    )
                }
            }
        }
    }
}

/**
 * Onboarding screen showing the channel's name, tagline, preview video,
 * introduction, first review and the action buttons.
 */
@OptIn(ExperimentalMaterial3Api::class)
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
    // Every navigation callback on this screen goes through the same click guard, so repeated taps
    // are filtered in one place.
    val clickGuard = LocalClickGuard.current

    // The view model is told once when the screen is entered, not on every recomposition.
    ScreenEnterEffect(onEnter = { viewModel.onScreenShown() })

    /**---------------------------------------------------------------------------------------
     * [View Model]
     *---------------------------------------------------------------------------------------*/
    val channelState by viewModel.channelState.collectAsStateWithLifecycle()
    // The scroll state is remembered here, outside the column, so the scroll position survives
    // recomposition of the content.
    val scrollState = rememberScrollState()

    // rememberSaveable keeps the dialog open across configuration changes and process recreation,
    // so a rotated screen shows the dialog again without a new tap.
    val showDialog = rememberSaveable { mutableStateOf(false) }
    // skipPartiallyExpanded makes the sheet open fully or not at all, with no half-height resting
    // state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The sheet is composed only while the flag is true; its dismiss callback clears the flag,
    // which removes it from composition.
    if (showDialog.value) {
        kotlin.reflect.full.a_2.p(null, null, { showDialog.value = false }, sheetState)
    }

    // Keyed on both the dialog flag and canNavigateBack, so the view model hears every change to
    // either one, including the first composition with the dialog hidden.
    LaunchedEffect(showDialog.value, canNavigateBack) {
        viewModel.onDialogVisibilityChanged(showDialog.value, canNavigateBack)
    }

    /**---------------------------------------------------------------------------------------
     * [Local Component]
     *---------------------------------------------------------------------------------------*/
    Column(
        modifier = modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.systemBars)
            .background(LocalAppColors.current.background.secondary),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        CreatorTopBar(
            logoUrl = channelState.logoUrl,
            hasBottomDivider = false,
            onBack = { clickGuard.processEvent(onAction) },
            actions = { MyChannelDropdownButton(onCollapseRequest = { showDialog.value = true }) },
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
        ) {
            // --------------------------------------------------------------------------------
            // [Section] Channel name + tagline
            // --------------------------------------------------------------------------------
            if (!channelState.name.isBlank() || !channelState.tagline.isBlank()) {
                ChannelTexts(
                    title = channelState.name,
                    tagline = channelState.tagline,
                )
            }

            // This spacing is always present, so the video or introduction keeps the same offset
            // even when the name and tagline are hidden.
            Spacer(modifier = Modifier.height(LocalAppSpacing.current.spaceXl))

            // --------------------------------------------------------------------------------
            // [Section] Video area (inline preview, only when present)
            // --------------------------------------------------------------------------------
            channelState.previewVideoUrl?.let { previewURL ->
                t.b(
                    Modifier,
                    previewURL.toString(),
                    viewModel.playerHolder.player(),
                    channelState.previewImageUrl?.toString(),
                    true,
                    true,
                    viewModel::onMediaEvent,
                )
                // With a video there are two medium gaps before the introduction; without one
                // there is just the single medium gap that follows.
                Spacer(modifier = Modifier.height(LocalAppSpacing.current.spaceM))
            }

            Spacer(modifier = Modifier.height(LocalAppSpacing.current.spaceM))

            // --------------------------------------------------------------------------------
            // [Section] Introduction text
            // --------------------------------------------------------------------------------
            channelState.introduction
                ?.takeUnless { it.isBlank() }
                ?.let { introduction ->
                    QuoteText(
                        Modifier.screenHorizontalPadding(),
                        introduction,
                    )
                    // The gap after the introduction belongs to the introduction, so a missing
                    // introduction leaves no extra space before the review.
                    Spacer(modifier = Modifier.height(LocalAppSpacing.current.spaceM))
                }

            // --------------------------------------------------------------------------------
            // [Section] First review
            // --------------------------------------------------------------------------------
            channelState
                .reviews
                .firstOrNull()
                ?.let { review ->
                    QuoteText(
                        Modifier.screenHorizontalPadding(),
                        review.userName,
                        review.timeAgo,
                        review.reviewOneLiner,
                    )
                }

            // Spacing above the buttons is always present, whatever sections are hidden above.
            Spacer(modifier = Modifier.height(LocalAppSpacing.current.spaceXl))

            // --------------------------------------------------------------------------------
            // [Section] Action Buttons
            // --------------------------------------------------------------------------------
            OnboardingActionButtons(
                Modifier
                    .fillMaxWidth()
                    .screenHorizontalPadding(),
                { clickGuard.processEvent(onNext) },
                { clickGuard.processEvent(onBack) },
                { clickGuard.processEvent(onAction) },
            )
            // The extra-large bottom gap keeps the last button clear of the bottom of the
            // scrolling content.
            Spacer(modifier = Modifier.height(LocalAppSpacing.current.spaceXxl))
        }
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

    Spacer(modifier = Modifier.height(LocalAppSpacing.current.spaceXl))
    // Title and tagline are nullable here, so both null and blank values are skipped; the leading
    // spacer is always added.
    if (title != null && !title.isBlank()) {
        // [Text] Title
        Text(
            text = title,
            modifier = Modifier.screenHorizontalPadding(),
            color = LocalAppColors.current.text.primary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body.medium,
        )

        // The small gap follows the title only, so a tagline with no title starts right after the
        // top spacer.
        Spacer(modifier = Modifier.height(LocalAppSpacing.current.spaceXs))
    }

    // Tagline
    if (tagline != null && !tagline.isBlank()) {
        Text(
            text = tagline,
            modifier = Modifier.screenHorizontalPadding(),
            color = LocalAppColors.current.text.secondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body.small,
        )
    }
}

/**
 * Shows the channel header above the language card at the bottom of the screen
 **/
@Composable
fun LanguageSection(
    modifier: Modifier,
    channelState: ChannelState,
    language: LanguageState,
    mediaPlayer: MediaPlayer,
    onChange: (PlayerEvent) -> Unit,
    onAction: (WelcomeAction) -> Unit,
) {
    Column(modifier = modifier) {
        // The header takes the remaining height through weight(1f) and scrolls by itself, which
        // keeps the language card pinned at the bottom.
        ChannelHeader(
            modifier = androidx.compose.foundation.layout.b_2.C(
                Modifier
                    .weight(1f)
                    .screenHorizontalPadding()
            ),
            channelState = channelState,
            mediaPlayer = mediaPlayer,
            onChange = onChange,
        )

        com.google.firebase.b_2.h(
            Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = LocalAppSpacing.current.spaceS,
                        topEnd = LocalAppSpacing.current.spaceS,
                        bottomEnd = LocalAppSpacing.current.spaceXxs,
                        bottomStart = LocalAppSpacing.current.spaceXxs,
                    )
                )
                .background(SurfaceColor)
                .padding(top = LocalAppSpacing.current.spaceL),
            language,
            onAction,
        )
    }
}

@Composable
fun WelcomeScreenV2(
    modifier: Modifier,
    viewModel: WelcomeViewModel = koinViewModel(),
    onBack: () -> Unit,
    onNext: () -> Unit,
    onAction: () -> Unit,
    canNavigateBack: Boolean,
) {
    // Both flows are collected with lifecycle awareness, so collection stops while the screen is
    // below the started state.
    val language by viewModel.languageState.collectAsStateWithLifecycle()
    val channelState by viewModel.channelState.collectAsStateWithLifecycle()

    val showDialog = rememberSaveable { mutableStateOf(false) }

    ScreenEnterEffect(onEnter = { viewModel.onScreenShown() })

    if (showDialog.value) {
        t.d(
            onDismiss = { showDialog.value = false },
            shouldShow = true,
        )
    }

    // Same reporting as in OnboardingScreen with the keys listed in the other order; the order
    // does not matter, and either value changing restarts the effect.
    LaunchedEffect(canNavigateBack, showDialog.value) {
        viewModel.onDialogVisibilityChanged(showDialog.value, canNavigateBack)
    }

    LanguageSection(
        modifier = modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background.primary),
        channelState = channelState,
        language = language,
        mediaPlayer = viewModel.playerHolder.player(),
        onChange = viewModel::onMediaEvent,
        onAction = { action ->
            when (action) {
                // Close runs onAction, LogIn runs onBack and SignUp runs onNext, so the three
                // callbacks are reached by action rather than by their names; keep this mapping in
                // step with the buttons that emit each action.
                WelcomeAction.Close -> onAction()
                WelcomeAction.LogIn -> onBack()
                WelcomeAction.SignUp -> onNext()
                // More only opens the dialog and triggers no navigation callback.
                WelcomeAction.More -> {
                    showDialog.value = true
                }
            }
        },
    )
}
