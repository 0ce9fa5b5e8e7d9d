/*
 * Maps each Preferences snapshot to the onboarding-complete flag and forwards it downstream.
 */
package cc.frontrow.creator.data.repository.impl

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class OnboardingCompleteCollector(
    val downstream: FlowCollector<Boolean?>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key counts as false, so this collector never emits null.
        val isOnboardingComplete = value[PreferenceKeys.onboardingCompleteKey] ?: false
        downstream.emit(isOnboardingComplete)
    }
}
