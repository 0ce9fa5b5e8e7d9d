/*
 * Pushes each incoming UserProfile into the repository's _userProfile flow, releases the
 * repository mutex if it is held, and then asks the repository to fetch the profile again.
 */
package cc.frontrow.creator.data.repository.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger
import model.UserProfile

internal class UserProfileCollector(
    private val repository: UserProfileRepositoryImpl,
    coroutineScope: CoroutineScope
) : FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        AppLogger.debug("UserProfileRepositoryImpl UserProfile updating to $value")
        repository
            ._userProfile
            .emit(value)
        // unlock(null) skips the owner check.
        if (repository.mutex.isLocked) {
            repository.mutex.unlock(null)
        }
        // Fetch failures are logged, not thrown, so emit returns normally.
        try {
            repository.fetchUserProfile()
        } catch (e: Throwable) {
            AppLogger.error(e, "Error fetching user profile")
        }
    }
}
