/*
 * Writes the onboarding-complete state into a Preferences DataStore.
 */
package cc.frontrow.creator.data.repository.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import logging.AppLogger

class OnboardingDataSource(
    val onboardingDataStore: DataStore<Preferences>
) {

    suspend fun setOnboardingComplete() {
        AppLogger.d("Set onboarding complete")
        // edit suspends until the transform is applied and persisted, and the update itself lives
        // in the passed closure.
        onboardingDataStore.edit(OnboardingRepositoryImplSetOnboardingCompleteClosure2())
    }
}
