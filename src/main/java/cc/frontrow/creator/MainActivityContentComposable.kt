/*
 * Shows the splash until both gates open, then builds the themed navigation shell. The gates are
 * initialization reporting Initialized and the splash finishing. Once past them, it hands the
 * activity a fresh nav controller and hosts the nav graph.
 */
package cc.frontrow.creator

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.compose.rememberNavController
import cc.frontrow.creator.data.model.InitializationState
import cc.frontrow.creator.data.repository.AppInitializationRepository
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.navigation.CreatorNavHost
import cc.frontrow.creator.ui.splash.SplashScreen
import cc.frontrow.creator.ui_components.theme.CreatorTheme
import org.koin.compose.koinInject

/**
 * The activity's content: the splash screen until the app is initialized (channel loaded) and the splash has run,
 * then, in the channel's colours, opens a pending app link and hosts the app's one nav host in the layout direction
 * of the device's configuration.
 */
@Composable
fun MainActivityContent(activity: MainActivity, savedInstanceState: Bundle?) {
    val initializationState by koinInject<AppInitializationRepository>().getInitializationState().collectAsState()
    // rememberSaveable keeps the flag across configuration changes, so a recreated activity does
    // not replay the splash.
    var splashFinished by rememberSaveable { mutableStateOf(false) }
    // Both conditions must hold. For example, if initialization is done but the splash is still
    // running, the splash stays shown. The early return means nothing below is composed until
    // then.
    if (initializationState != InitializationState.Initialized || !splashFinished) {
        SplashScreen(onFinished = { splashFinished = true })
        return
    }
    // This flow is collected only after the gate, so the channel is read once initialization
    // reports the app ready.
    val channel by koinInject<ChannelRepository>().getChannel().collectAsState()
    CreatorTheme(channel.primaryColor, channel.backgroundColor, Color.White.toArgb()) {
        activity.PendingDeeplinkEffect()
        val navController = rememberNavController()
        // The activity keeps this controller, and openAppLink navigates through
        // activity.navController.
        activity.navController = navController
        activity.MaybeHandleDownloadRedirect(activity.intent)
        // The direction comes from the activity's resources configuration and is provided to
        // everything inside the nav host.
        val layoutDirection =
            if (activity.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl else LayoutDirection.Ltr
        CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
            CreatorNavHost(
                navController = navController,
                navHostViewModel = activity.navViewModel,
            )
        }
    }
}
