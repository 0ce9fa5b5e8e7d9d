/*
 * Builds a welcome screen from view-model state and routes its events back out. WelcomeScreenV2
 * collects language and channel state from WelcomeViewModel and hands them to LanguageSection.
 * LanguageSection stacks a scrollable ChannelHeader over a second child that receives the language
 * state and the action callback. Player events go upward through onChange into
 * viewModel.onMediaEvent. WelcomeAction values go upward through onAction and become navigation
 * callbacks or open a dialog. Dialog visibility lives in saveable state and is reported to the
 * view model together with canNavigateBack whenever either value changes.
 */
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
    // The whole header scrolls as one unit, so a long introduction never pushes content out of the
    // space the caller gives it; LanguageSection bounds that space with weight(1f).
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

            // This spacer is emitted only when previewVideoUrl is non-null, so without a preview
            // the logo spacer leads straight into the text column.
            Spacer(modifier = Modifier.height(t.C().spaceL))
        }

        // spacedBy puts spaceS only between children that are actually emitted, so a blank name or
        // tagline leaves no empty gap behind it.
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
                // A null introduction and an empty one are both skipped; this checks emptiness,
                // whereas name and tagline are checked for blankness.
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
        // weight(1f) is applied before the horizontal padding, so the header takes all height left
        // after the second child is measured, and only the header is padded.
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

        // clip comes before background so the SurfaceColor fill follows the rounded shape, with
        // spaceS corners on top and spaceXxs on the bottom; padding comes after background so the
        // fill also covers the spaceL top inset.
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

/**
 * Screen entry point: observes view-model state, keeps the dialog flag, and turns each
 * WelcomeAction into one of the three callbacks or the dialog.
 */
@Composable
fun WelcomeScreenV2(
    modifier: Modifier,
    viewModel: WelcomeViewModel = koinViewModel(),
    onBack: () -> Unit,
    onNext: () -> Unit,
    onAction: () -> Unit,
    canNavigateBack: Boolean,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and the
    // delegated read recomposes this screen on every new value.
    val language by viewModel.languageState.collectAsStateWithLifecycle()
    val channelState by viewModel.channelState.collectAsStateWithLifecycle()

    // rememberSaveable keeps the dialog open across configuration changes such as rotation, which
    // plain remember would reset to false.
    val showDialog = rememberSaveable { mutableStateOf(false) }

    ScreenEnterEffect(onEnter = { viewModel.onScreenShown() })

    // The call below happens only while the flag is true; its onDismiss clears the flag, which
    // drops the call on the next recomposition, so shouldShow is passed as a constant true.
    if (showDialog.value) {
        t.d(
            onDismiss = { showDialog.value = false },
            shouldShow = true,
        )
    }

    // The effect runs on first composition and again whenever either key changes. For example, the
    // first run reports (false, canNavigateBack), and tapping More later reports (true,
    // canNavigateBack).
    LaunchedEffect(canNavigateBack, showDialog.value) {
        viewModel.onDialogVisibilityChanged(showDialog.value, canNavigateBack)
    }

    // The player is fetched from playerHolder on every recomposition rather than being remembered
    // here.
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
                // Close goes to onAction, LogIn to onBack and SignUp to onNext, so callers must
                // wire these callbacks to match that mapping.
                WelcomeAction.Close -> onAction()
                WelcomeAction.LogIn -> onBack()
                WelcomeAction.SignUp -> onNext()
                WelcomeAction.More -> {
                    // Setting the flag both composes the dialog block above and restarts the
                    // LaunchedEffect with true.
                    showDialog.value = true
                }
            }
        },
    )
}
