package cc.frontrow.creator.media

import kotlinx.coroutines.flow.update
import logging.Logger
import mediarouting.Route
import mediarouting.Router
import mediarouting.RouterCallback

class RouteSelectionCallback(
    @JvmField val viewModel: MediaPlayerImpl
) : RouterCallback() {
    /**
     * Only the route name is kept in player state; the route index argument is ignored.
     */
    override fun onRouteSelected(router: Router, route: Route, i: Int) {
        Logger.instance.debug("onRouteSelected ${route.name}")
        viewModel.playerState.update {
            it.copy(audioRoute = route.name)
        }
    }
}
