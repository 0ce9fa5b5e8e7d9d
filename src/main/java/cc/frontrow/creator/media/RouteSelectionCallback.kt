/*
 * Media router callback that logs the name of each selected route and copies it into the view
 * model's playerState as audioRoute; no other router event is overridden, so only selections
 * change that state.
 */
package cc.frontrow.creator.media

import kotlinx.coroutines.flow.update
import androidx.mediarouter.media.MediaRouter as Router
import androidx.mediarouter.media.MediaRouter.Callback as RouterCallback
import androidx.mediarouter.media.MediaRouter.RouteInfo as Route
import logging.AppLogger as Logger

class RouteSelectionCallback(
    @JvmField val viewModel: MediaPlayerImpl
) : RouterCallback() {
    override fun onRouteSelected(router: Router, route: Route, i: Int) {
        Logger.instance.debug("onRouteSelected ${route.name}")
        viewModel.playerState.update {
            it.copy(audioRoute = route.name)
        }
    }
}
