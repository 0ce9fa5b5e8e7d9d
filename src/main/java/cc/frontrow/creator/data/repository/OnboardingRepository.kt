/*
 * Records onboarding as complete and reads that flag back, both suspending.
 */
package cc.frontrow.creator.data.repository

interface OnboardingRepository {

    suspend fun setOnboardingComplete()

    suspend fun getOnboardingComplete(): Boolean
}
