/*
 * Builds the Compose layers of a video player overlay: a top bar, a centre row with skip and
 * play/pause buttons, a bottom row with time text and feature buttons, and a separate seekbar.
 * drawPlayerOverlay stacks the layers in one Box. It turns its single onPlayerControlAction
 * callback into per-button callbacks through EventDispatcher and ControlActionInvoker objects,
 * each remembered against that callback. The centre and bottom layers are composed only while the
 * casting state is not CastingActive. drawPlayerControls hands off to drawControlButtons, which
 * places drawTimeText on the left and, on the right, buttons switched on by AspectRatioMode flags.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.credentials.w_2
import androidx.media3.common.Player
import cc.frontrow.creator.R
import cc.frontrow.creator.components.composable.ResourceIconWithDescription
import cc.frontrow.creator.components.composable.formatHoursMinutesSeconds
import cc.frontrow.creator.components.composable.formatWithPattern
import cc.frontrow.creator.components.composable.tripleSlotRow
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonSize
import cc.frontrow.creator.components.designsystem.button.FrontrowIconButtonStyle
import cc.frontrow.creator.components.designsystem.button.iconButton
import cc.frontrow.creator.ui.details.ConfigurationStateLambda
import cc.frontrow.creator.ui.details.common.EventDispatcher
import cc.frontrow.creator.ui.player.components.content.DefaultStateFactory
import features.AspectRatioMode
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import playback.PlaybackUtils
import state.CastingActive
import player.CastingState
import player.PlaybackProgress
import app.ui.theme.ThemeLocals

/**
 * The time text gets weight(1f), so it takes all spare width and the button group keeps its
 * natural width at the right edge. When hideSideButtons is true, only the time text is composed.
 * Mute, captions and fullscreen each depend on one AspectRatioMode flag. Settings appears whenever
 * the group does. The test tags let UI tests find each button.
 */
@Composable
fun drawControlButtons(
    modifier: Modifier,
    isFullscreen: Boolean,
    onFullscreen: () -> Unit,
    position: Long,
    duration: Long,
    onSettings: () -> Unit,
    isCaptionsOn: Boolean,
    onCaptions: () -> Unit,
    hideSideButtons: Boolean,
    isMuted: Boolean,
    onMute: () -> Unit,
    availableFeatures: AspectRatioMode
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Time text on the left
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            drawTimeText(
                position = position,
                duration = duration
            )
        }
        
        // Right side buttons container
        if (!hideSideButtons) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(ThemeLocals.dimensions.current.controlSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Mute button (only if muteAvailable)
                if (availableFeatures.muteAvailable) {
                    // The icon switches between icon_micmute_fill (muted) and icon_muted_fill. The
                    // content description is the same in both states.
                    iconButton(
                        modifier = Modifier.testTag("mute_button"),
                        resId = if (isMuted) R.drawable.icon_micmute_fill else R.drawable.icon_muted_fill,
                        style = FrontrowIconButtonStyle.CompactDefault,
                        size = FrontrowButtonSize.Medium,
                        contentDescription = stringResource(R.string.frontrow_player_mute),
                        onClick = onMute
                    )
                }

                // Captions button (only if captionsAvailable)
                if (availableFeatures.captionsAvailable) {
                    // The filled caption icon marks captions as on. The flag that decides whether
                    // this button exists is set by the caller; drawPlayerControls overrides it.
                    iconButton(
                        modifier = Modifier.testTag("captions_button"),
                        resId = if (isCaptionsOn) R.drawable.icon_caption_fill else R.drawable.icon_caption,
                        style = FrontrowIconButtonStyle.CompactDefault,
                        size = FrontrowButtonSize.Medium,
                        contentDescription = stringResource(R.string.frontrow_player_caption),
                        onClick = onCaptions
                    )
                }

                // Settings always visible
                iconButton(
                    modifier = Modifier.testTag("settings_button"),
                    resId = R.drawable.icon_settings,
                    style = FrontrowIconButtonStyle.CompactDefault,
                    size = FrontrowButtonSize.Medium,
                    contentDescription = stringResource(R.string.frontrow_player_settings),
                    onClick = onSettings
                )

                // Fullscreen button (only if fullscreen is available)
                if (availableFeatures.fullscreenAvailableOrCurrent) {
                    // Because of fullscreenAvailableOrCurrent, the button can stay while already
                    // in fullscreen so the user can leave it. The icon switches to the exit
                    // variant when isFullscreen is true.
                    iconButton(
                        modifier = Modifier.testTag("fullscreen_button"),
                        resId = if (isFullscreen) R.drawable.icon_fullscreen_exit else R.drawable.icon_fullscreen,
                        style = FrontrowIconButtonStyle.CompactDefault,
                        size = FrontrowButtonSize.Medium,
                        contentDescription = stringResource(R.string.frontrow_player_fullscreen),
                        onClick = onFullscreen
                    )
                }
            }
        }

    }
}

/**
 * The height is fixed to the theme's seekbarHeight. systemGestureExclusion stops Android's edge
 * gestures from taking drags that start over the bar. The default colours and stroke width read
 * theme composition locals at the call site. fraction feeds both the track drawer and the thumb
 * position. When enabled is false, no thumb canvas and no pointer input are composed, so the bar
 * only draws.
 */
@Composable
fun drawSeekbar(
    modifier: Modifier,
    fraction: Float,
    progressFraction: Float,
    tickPositions: List<Float>,
    trackColor: Color,
    progressColor: Color = ThemeLocals.colors.current.palette.overlay.content.copy(alpha = 0.45f),
    tickColor: Color = ThemeLocals.colors.current.palette.overlay.content,
    strokeWidthDp: Dp = ThemeLocals.dimensions.current.seekbarStrokeWidth,
    enabled: Boolean,
    thumbSizeDp: Dp,
    thumbColor: Color,
    onSeek: (Float) -> Unit,
    onFinish: () -> Unit
) {
    Box(
        modifier = modifier
            .height(ThemeLocals.dimensions.current.seekbarHeight)
            .systemGestureExclusion()
    ) {
        // Keyed on all seven drawing inputs, so a new SeekbarTrackDrawer is built only when one of
        // them changes. The drawer is passed straight to Canvas as its onDraw lambda. The argument
        // order must match its constructor.
        val trackDrawer = remember(
            trackColor,
            strokeWidthDp,
            progressFraction,
            progressColor,
            fraction,
            tickPositions,
            tickColor
        ) {
            SeekbarTrackDrawer(
                trackColor,
                strokeWidthDp,
                progressFraction,
                progressColor,
                fraction,
                tickPositions,
                tickColor
            )
        }

        // Draw track first (bottom layer)
        Canvas(
            modifier = Modifier.align(Alignment.Center).fillMaxWidth(),
            onDraw = trackDrawer
        )
        
        // Draw thumb on top
        if (enabled) {
            // pointerInput below is keyed on Unit, so each handler coroutine starts once. It is
            // not restarted when a new tapHandler or dragHandler is remembered after onSeek or
            // onFinish changes.
            val tapHandler = remember(onSeek, onFinish) {
                MediaPlayerSeekbarMediaPlayerSeekbarClosure3x2x1(onSeek, onFinish)
            }
            val dragHandler = remember(onSeek, onFinish) {
                // This closure takes onFinish before onSeek, the reverse of the tap handler's
                // order.
                MediaPlayerSeekbarMediaPlayerSeekbarClosure3x3x1(onFinish, onSeek)
            }
            val thumbDrawer = remember(fraction, thumbSizeDp, thumbColor) {
                SeekbarThumbDrawer(fraction, thumbColor, thumbSizeDp)
            }
            // The canvas is inset by half the thumb size on each side. A thumb centred at fraction
            // 0 or 1 therefore still fits inside the Box. For example, a 12dp thumb gives a 6dp
            // inset per side. The two pointerInput modifiers run separate detectors for taps and
            // drags on the same area.
            Canvas(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = thumbSizeDp / 2)
                    .align(Alignment.BottomCenter)
                    .pointerInput(Unit, tapHandler)
                    .pointerInput(Unit, dragHandler),
                onDraw = thumbDrawer
            )
        }
    }
}

/**
 * Wraps drawControlButtons and passes values across under other names. isPlaying becomes
 * isFullscreen. onPlayPause is the fullscreen click, onBack the settings click and onSettings the
 * captions click. isBuffering hides the side buttons. isMuted becomes the captionsAvailable flag.
 */
@Composable
fun drawPlayerControls(
    modifier: Modifier,
    isPlaying: Boolean,
    onPlayPause: () -> Unit,
    onBack: () -> Unit,
    onSettings: () -> Unit,
    playerDataState: PlaybackProgress,
    isMuted: Boolean,
    isBuffering: Boolean,
    showControls: Boolean,
    player: Player,
    onSeek: () -> Unit,
    availableFeatures: AspectRatioMode,
    position: Duration,
) {
    // This has no remember key, so the mute flag is read from player.volume only on first
    // composition. Later volume changes made elsewhere do not reset it.
    var isLocalMuted by remember { mutableStateOf(player.volume == 0f) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Media3 reports a negative duration when it is unknown. Clamping to 0 keeps the time text
        // from formatting a negative value.
        val durationMs = if (player.duration >= 0) player.duration else 0L
        val dimensions = ThemeLocals.dimensions.current
        // The horizontal inset follows isPlaying and the bottom inset follows showControls. Both
        // values come from the same theme dimensions object.
        val horizontalPadding = if (isPlaying) dimensions.secondaryIconSize else dimensions.controlSpacing
        val bottomPadding = if (showControls) dimensions.extendedBottomInset else dimensions.bottomInset
        // Flips the local flag before calling onSeek, so the mute icon changes on the next
        // recomposition without waiting for the player. The lambda is remembered only against
        // onSeek.
        val onMute = remember(onSeek) {
            {
                isLocalMuted = !isLocalMuted
                onSeek()
            }
        }

        // position is a Duration and is converted to whole milliseconds to match durationMs. copy
        // keeps every other AspectRatioMode flag and replaces only captionsAvailable.
        drawControlButtons(
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .padding(bottom = bottomPadding),
            isFullscreen = isPlaying,
            onFullscreen = onPlayPause,
            position = position.inWholeMilliseconds,
            duration = durationMs,
            onSettings = onBack,
            isCaptionsOn = playerDataState.captionsEnabled,
            onCaptions = onSettings,
            hideSideButtons = isBuffering,
            isMuted = isLocalMuted,
            onMute = onMute,
            availableFeatures = availableFeatures.copy(captionsAvailable = isMuted)
        )
    }
}

/**
 * kind is compared against Player playback states. The skip buttons need three things together:
 * not buffering, showLabels set, and playback not ended. Both skip buttons share one flag, so they
 * appear or vanish as a pair around the play button. The play button is always composed.
 */
@Composable
fun drawSkipButtons(
    modifier: Modifier,
    isPlaying: Boolean,
    onSkipBack: () -> Unit,
    onSkipForward: () -> Unit,
    onPlayPause: () -> Unit,
    kind: Int,
    isBuffering: Boolean,
    showLabels: Boolean,
) {
    val shouldShowSkipButtons = !isBuffering && showLabels && kind != Player.STATE_ENDED
    
    Box(modifier = modifier) {
        val dimensions = ThemeLocals.dimensions.current
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(dimensions.centerControlsSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (shouldShowSkipButtons) {
                ResourceIconWithDescription(
                    modifier = Modifier.size(dimensions.secondaryButtonSize),
                    resId = R.drawable.icon_jump_back,
                    onClick = onSkipBack,
                    description = stringResource(R.string.frontrow_player_skip_backward),
                    iconSize = dimensions.secondaryIconSize
                )
            }
            // The icon follows these rules. While buffering it is always the play icon. Otherwise
            // playing shows pause, STATE_ENDED shows replay, and anything else shows play. The
            // description below ignores isBuffering and follows only isPlaying and kind.
            val playResource = if (isBuffering) {
                R.drawable.icon_play
            } else {
                if (isPlaying) R.drawable.icon_pause else if (kind == Player.STATE_ENDED) R.drawable.icon_replay else R.drawable.icon_play
            }
            val description = if (isPlaying) {
                stringResource(R.string.frontrow_player_pause)
            } else {
                if (kind == Player.STATE_ENDED) stringResource(R.string.frontrow_player_replay) else stringResource(R.string.frontrow_player_play)
            }
            ResourceIconWithDescription(
                modifier = Modifier.size(dimensions.primaryButtonSize),
                resId = playResource,
                onClick = onPlayPause,
                description = description,
                iconSize = dimensions.primaryIconSize
            )
            
            if (shouldShowSkipButtons) {
                ResourceIconWithDescription(
                    modifier = Modifier.size(dimensions.secondaryButtonSize),
                    resId = R.drawable.icon_jump_forward,
                    onClick = onSkipForward,
                    description = stringResource(R.string.frontrow_player_skip_forward),
                    iconSize = dimensions.secondaryIconSize
                )
            }
        }
    }
}

/**
 * Fills tripleSlotRow's three slots with a back chevron, the title text and a settings button, all
 * styled for display over video. Neither icon button sets a content description.
 */
@Composable
fun drawCastingControls(
    modifier: Modifier,
    onBack: () -> Unit,
    onSettings: () -> Unit = remember { DefaultStateFactory(13) },
    showCasting: Boolean,
    castingState: CastingState,
    title: String,
    availableFeatures: AspectRatioMode,
) {
    val configuration = LocalConfiguration.current
    // The saved state is built from the current configuration. The LaunchedEffect is keyed on
    // configuration, so its closure is cancelled and relaunched whenever the configuration object
    // changes, for example on rotation.
    val configurationState = rememberSaveable(
        init = remember(configuration) { ConfigurationStateLambda(configuration, 1) }
    )
    LaunchedEffect(
        configuration,
        remember(configurationState, configuration) {
            PlayerControlsTopPlayerControlsTopClosure3x1(configuration, configurationState)
        }
    )

    tripleSlotRow(
        modifier,
        {
            iconButton(
                modifier = Modifier,
                resId = R.drawable.icon_chevron_down,
                style = FrontrowIconButtonStyle.onVideo,
                size = FrontrowButtonSize.Medium,
                contentDescription = null,
                onClick = onBack
            )
        },
        {
            Text(text = title)
        },
        {
            iconButton(
                modifier = Modifier,
                resId = R.drawable.icon_settings,
                style = FrontrowIconButtonStyle.onVideo,
                size = FrontrowButtonSize.Medium,
                contentDescription = null,
                onClick = onSettings
            )
        },
        false
    )
}

/**
 * Formats position and duration on their own. A value switches to the hours format only when it
 * holds at least one whole hour. The two labels are joined as "position / duration" using the
 * default locale.
 */
@Composable
fun drawTimeText(
    modifier: Modifier = Modifier,
    position: Long,
    duration: Long,
) {
    // toHours truncates. 3,725,000 ms gives 1 and takes the hours path. 3,599,999 ms gives 0 and
    // uses the two-field pattern.
    val hours = TimeUnit.MILLISECONDS.toHours(position)

    val posLabel = if (hours > 0) {
        formatHoursMinutesSeconds(position)
    } else {
        formatWithPattern(position, "%s%02d:%02d")
    }

    val hasDuration = TimeUnit.MILLISECONDS.toHours(duration) > 0

    val durLabel = if (hasDuration) {
        formatHoursMinutesSeconds(duration)
    } else {
        formatWithPattern(duration, "%s%02d:%02d")
    }

    val dur = String.format(Locale.getDefault(), "%s / %s", posLabel, durLabel)
    val context = LocalContext.current
    // The semantics block is rebuilt only when the context or the formatted text changes. With
    // mergeDescendants false, this node keeps its own description.
    val semanticsProperties = remember(context, dur) {
        ContentDescriptionSemantics(context, dur)
    }

    Text(
        text = dur,
        modifier = modifier.semantics(mergeDescendants = false, properties = semanticsProperties),
        color = ThemeLocals.colors.current.text.primary,
        letterSpacing = (-0.2).sp,
        style = ThemeLocals.typography.current.label.small
    )
}

/**
 * The top bar is always composed, even while casting. Every per-button wrapper is remembered
 * against onPlayerControlAction, so passing a new callback rebuilds all of them.
 */
@Composable
fun drawPlayerOverlay(
    modifier: Modifier,
    showControls: Boolean,
    onPlayerControlAction: (UserAction) -> Unit,
    playerDataState: PlaybackProgress,
    title: String,
    player: Player,
    isLive: Boolean,
    availableFeatures: AspectRatioMode,
    position: Duration,
) {
    val scrimColor = ThemeLocals.colors.current.palette.overlay.scrim
    // The top and bottom scrims both come from the theme's overlay scrim colour. They are used as
    // backgrounds of the top bar and the bottom controls.
    val topScrim = w_2.R(scrimColor)
    val bottomScrim = w_2.Q(scrimColor)

    Box(modifier = modifier) {
        // Positional arguments fill onBack and onSettings with two EventDispatcher wrappers.
        // castingAvailable fills showCasting.
        drawCastingControls(
            Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .background(topScrim),
            remember(onPlayerControlAction) { EventDispatcher(onPlayerControlAction, 26) },
            remember(onPlayerControlAction) { EventDispatcher(onPlayerControlAction, 27) },
            playerDataState.castingAvailable,
            playerDataState.castingState,
            title,
            availableFeatures
        )

        val castingState = playerDataState.castingState
        // Center and bottom controls are left out in the CastingActive state
        if (castingState != CastingActive) {
            // isPlaying is the negation of PlaybackUtils.shouldShowPlayButton. The play/pause
            // button therefore shows pause only when that check returns false. showLabels is
            // always true here, so the skip buttons depend only on buffering and the ended state.
            drawSkipButtons(
                Modifier
                    .align(Alignment.Center)
                    .padding(bottom = ThemeLocals.dimensions.current.centerControlsBottomInset)
                    .fillMaxWidth(),
                !PlaybackUtils.shouldShowPlayButton(player, true),
                remember(onPlayerControlAction) { EventDispatcher(onPlayerControlAction, 28) },
                remember(onPlayerControlAction) { EventDispatcher(onPlayerControlAction, 29) },
                remember(onPlayerControlAction) { ControlActionInvoker(onPlayerControlAction, 0) },
                playerDataState.playbackState,
                playerDataState.isBuffering,
                true
            )

            val hasCaptions = playerDataState.captionTracks.isNotEmpty()
            val isCasting = castingState == CastingActive
            // The arguments map by position as follows. showControls fills isPlaying, and
            // ControlActionInvokers 1 to 3 fill onPlayPause, onBack and onSettings. hasCaptions
            // fills isMuted, which becomes captionsAvailable further down. isCasting fills
            // isBuffering and isLive fills showControls. Invoker 4 is the onSeek that the mute
            // button calls.
            drawPlayerControls(
                Modifier
                    .align(Alignment.BottomCenter)
                    .background(bottomScrim),
                showControls,
                remember(onPlayerControlAction) { ControlActionInvoker(onPlayerControlAction, 1) },
                remember(onPlayerControlAction) { ControlActionInvoker(onPlayerControlAction, 2) },
                remember(onPlayerControlAction) { ControlActionInvoker(onPlayerControlAction, 3) },
                playerDataState,
                hasCaptions,
                isCasting,
                isLive,
                player,
                remember(onPlayerControlAction) { ControlActionInvoker(onPlayerControlAction, 4) },
                availableFeatures,
                position
            )
        }
    }
}
