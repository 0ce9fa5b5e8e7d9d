/*
 * Koin definition that builds OnboardingRepositoryImpl over the onboarding DataStore, taken from
 * the Android context held by the scope.
 */
package cc.frontrow.creator.data.di

import app.di2.onboardingDataStore
import cc.frontrow.creator.data.repository.OnboardingRepository
import cc.frontrow.creator.data.repository.impl.OnboardingRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataModuleGetDataModuleClosure1x16 : (Scope, ParametersHolder) -> OnboardingRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingRepository {
        return OnboardingRepositoryImpl(scope.androidContext().onboardingDataStore)
    }
}
