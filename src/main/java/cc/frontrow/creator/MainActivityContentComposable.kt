package cc.frontrow.creator

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.compose.rememberNavController
import cc.frontrow.creator.navigation.CreatorNavHost

/**
 * The activity's content: opens a pending app link, then hosts the app's one nav host in the
 * layout direction of the device's configuration.
 */
@Composable
fun MainActivityContent(activity: MainActivity, savedInstanceState: Bundle?) {
    activity.PendingDeeplinkEffect()
    val navController = rememberNavController()
    activity.navController = navController
    activity.MaybeHandleDownloadRedirect(activity.intent)
    val layoutDirection =
        if (activity.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl else LayoutDirection.Ltr
    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
        CreatorNavHost(
            navController = navController,
            navHostViewModel = activity.navViewModel,
        )
    }
}
