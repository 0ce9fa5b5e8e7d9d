package cc.frontrow.creator.ui.settings

import delegate.ActivityRef
import cc.frontrow.creator.data.rudder.events.SettingsScreenEvent
import java.net.URI
import links.openUri

// kind 0 snoozes the membership error, kind 1 tracks the settings screen, any other kind opens the payment methods page
class ConditionalSelections(
    private val target: Any,
    private val kind: Int
) : () -> Unit {
    /**
     * The cast follows kind, so a target of the wrong type throws ClassCastException here rather
     * than at construction.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = target as SettingsMenuViewModel
                viewModel.snoozeMembershipError()
            }
            1 -> {
                // SettingsScreenEvent is referenced as an object, so every kind 1 call tracks the
                // same event instance.
                val event = SettingsScreenEvent
                val viewModel = target as SettingsMenuViewModel
                viewModel.track(event)
            }
            else -> {
                val activity = target as ActivityRef
                activity.openUri(URI("https://play.google.com/store/paymentmethods"))
            }
        }
    }
}
