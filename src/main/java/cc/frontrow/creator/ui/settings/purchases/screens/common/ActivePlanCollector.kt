package cc.frontrow.creator.ui.settings.purchases.screens.common

import app.subscription2.CurrentSubscription
import kotlinx.coroutines.flow.FlowCollector
import profile.UserProfile

/**
 * Collector that extracts the current subscription from a user profile flow.
 *
 * @property upstream The output flow of subscriptions
 */
class ActivePlanCollector(
    val upstream: FlowCollector<CurrentSubscription?>,
) : FlowCollector<UserProfile?> {

    /**
     * Emits the currently active subscription (if any).
     *
     * @param value The source to extract the value from
     */
    override suspend fun emit(value: UserProfile?) {
        // A null profile is passed on as a null subscription rather than skipped, so downstream
        // sees the user losing a plan the same way as having none.
        upstream.emit(value?.currentSubscription)
    }
}
