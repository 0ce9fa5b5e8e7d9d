/*
 * Holds a view model and a Context so that a no-argument callback can ask the view model to
 * schedule a calendar reminder with that captured Context.
 */
package cc.frontrow.creator.ui.player.livestream

import android.content.Context

internal class LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableClosure14x1x1x10(
    private val viewModel: LivestreamDetailsViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        viewModel.scheduleCalendarReminder(context)
    }
}
