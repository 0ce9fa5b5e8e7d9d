package cc.frontrow.creator.domain.usecases

import cc.frontrow.creator.data.repository.UserAuthRepository
import cc.frontrow.creator.data.repository.impl.CreatorPreferencesStore

/**
 * UseCase responsible for handling user logout operations.
 *
 * This class clears the creator data store and then logs the user out
 * through the authentication repository.
 */
class LogoutUseCase(
    private val userAuthRepository: UserAuthRepository,
    private val creatorDataStore: CreatorPreferencesStore) {

    /**
     * Performs a complete logout operation.
     *
     * This suspending function:
     * - Clears the creator data store
     * - Logs the user out through the authentication repository
     */
    suspend operator fun invoke() {
        // Local creator data is cleared first, so it is gone even if the logout call below throws.
        creatorDataStore.clear()
        // Runs only after clear() returns normally; an exception from clear() means this logout is
        // never reached.
        userAuthRepository.logout()
    }
}
