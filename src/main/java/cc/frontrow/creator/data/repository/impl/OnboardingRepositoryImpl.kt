/*
 * Stores and reads one onboarding-complete flag in a preferences DataStore, under a key defined
 * alongside this class.
 */
package cc.frontrow.creator.data.repository.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import cc.frontrow.creator.data.repository.OnboardingRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

class OnboardingRepositoryImpl(private val onboardingDataStore: DataStore<Preferences>) : OnboardingRepository {
    override suspend fun setOnboardingComplete() {
        Timber.d("Set onboarding complete")
        // edit suspends until the change is written, so callers can rely on it being stored once
        // this returns.
        onboardingDataStore.edit { it[KEY_ONBOARDING_COMPLETE] = true }
    }

    /**
     * first() takes one snapshot and stops collecting; a missing key counts as not completed, so
     * false is returned.
     */
    override suspend fun getOnboardingComplete(): Boolean = onboardingDataStore.data.map {
        it[KEY_ONBOARDING_COMPLETE] ?: false
    }.first()
}
