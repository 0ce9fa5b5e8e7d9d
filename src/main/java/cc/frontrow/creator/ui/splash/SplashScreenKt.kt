/*
 * Shows the splash and calls onFinished once three conditions hold: initialization has reached
 * Initialized, a fixed delay has passed, and the animation flag is set. Background, animation
 * video and logo are looked up by resource name, and each is drawn only if it exists. While the
 * state is an error, an indefinite alert offers a retry that restarts initialization through the
 * view model.
 */
package cc.frontrow.creator.ui.splash

import androidx.annotation.RawRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertHost
import cc.frontrow.creator.components.designsystem.alert.rememberFrontrowAlertState
import cc.frontrow.creator.components.util.VideoAndBackEffectLambda
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.InitializationState
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel
import theme.FrontrowTheme
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Minimum time the splash stays up, shared by both timer effects below.
 */
val splashDuration: Duration = 3.seconds

@Composable
fun SplashAnimation(modifier: Modifier, @RawRes videoResId: Int, onFinished: () -> Unit) {
    // The factory is rebuilt only when the resource id changes, so recompositions reuse the same
    // one.
    val factory = remember(videoResId) { VideoAndBackEffectLambda(videoResId, onFinished) }
    AndroidView(factory = factory, modifier = modifier)
}

@Composable
fun SplashScreen(
    modifier: Modifier = Modifier,
    viewModel: SplashScreenViewModel = koinViewModel(),
    onFinished: () -> Unit
) {
    val initializationState = viewModel.initializationState.collectAsState()
    val delayElapsed = remember { mutableStateOf(false) }
    val animationFinished = remember { mutableStateOf(false) }
    val alertState = rememberFrontrowAlertState()
    // Mode 0 yields a Boolean that is recomputed only when the initialization state changes, hence
    // the cast where it is read.
    val isInitialized = remember { derivedStateOf(SplashCallback(initializationState, 0)) }
    // Leaves the splash once initialization succeeded and both flags are set.
    if (isInitialized.value as Boolean && delayElapsed.value && animationFinished.value) {
        // Keyed on Unit, so onFinished is called once when the condition first holds, not on every
        // recomposition.
        LaunchedEffect(Unit) { onFinished() }
    }
    val error = initializationState.value as? InitializationState.Error
    if (error != null) {
        // Falls back to the generic message when the exception carries none.
        val message = error.e.message ?: stringResource(R.string.error_generic_message)
        val actionLabel = stringResource(R.string.button_retry)
        val alertVisuals = AlertVisuals(
            message,
            SnackbarDuration.Indefinite,
            actionLabel,
            false,
            FrontrowTheme.colors.text.error,
            R.drawable.ic_white_error
        )
        // The alert action restarts the initialization.
        val onRetry = remember(viewModel) { SplashCallback(viewModel, 2) } as () -> Unit
        alertState.show(alertVisuals, onRetry)
    }
    // Both timer effects start together on first composition, so each flag flips after about three
    // seconds.
    LaunchedEffect(Unit) {
        delay(splashDuration)
        delayElapsed.value = true
    }
    // The animation is not waited for longer than the splash duration.
    LaunchedEffect(Unit) {
        delay(splashDuration)
        animationFinished.value = true
    }
    Box(modifier = modifier.fillMaxSize()) {
        val context = LocalContext.current
        // getIdentifier returns 0 when no resource has that name, so the background, animation and
        // logo are each optional.
        val backgroundId = context.resources.getIdentifier("splash_background", "drawable", context.packageName)
        if (backgroundId != 0) {
            Image(
                painter = painterResource(backgroundId),
                contentDescription = "Splash screen background",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        val animationId = context.resources.getIdentifier("splash_animation", "raw", context.packageName)
        if (animationId != 0) {
            SplashAnimation(
                Modifier.fillMaxSize(),
                animationId,
                remember { SplashCallback(animationFinished, 1) } as () -> Unit
            )
        } else {
            // Without an animation resource, only initialization and the delay decide when the
            // splash ends.
            animationFinished.value = true
        }
        val logoId = context.resources.getIdentifier("splash_logo", "drawable", context.packageName)
        if (logoId != 0) {
            Image(
                painter = painterResource(logoId),
                contentDescription = "Splash logo",
                modifier = Modifier.align(Alignment.Center)
            )
        }
        // Placed last in the Box so alerts draw above the splash images, just below the status
        // bar.
        FrontrowAlertHost(Modifier.align(Alignment.TopCenter).statusBarsPadding(), alertState)
    }
}
