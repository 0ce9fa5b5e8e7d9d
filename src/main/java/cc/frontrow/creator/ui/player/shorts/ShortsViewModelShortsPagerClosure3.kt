/*
 * Handles an error thrown by the shorts flow. It logs the error and tracks a failed content page
 * load of type short.
 */
package cc.frontrow.creator.ui.player.shorts

import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.rudder.events.api.ContentPageLoadFailedEvent
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

internal class ShortsViewModelShortsPagerClosure3(
    private val viewModel: ShortsViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    /**
     * Nothing is emitted to the collector.
     */
    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        AppLogger.error(e)
        // e.message may be null and is passed on as it is.
        viewModel.eventsTracker.track(
            ContentPageLoadFailedEvent(
                e.message,
                ContentType.SHORT
            )
        )
    }
}
