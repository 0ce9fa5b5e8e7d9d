/*
 * Signs the user out in a coroutine by clearing the creator data store first and then logging out
 * of the auth repository.
 */
package cc.frontrow.creator.domain.use_cases

import cc.frontrow.creator.data.repository.CreatorDataStore
import cc.frontrow.creator.data.repository.UserAuthRepository

class LogoutUseCase(
    private val userAuthRepository: UserAuthRepository,
    private val creatorDataStore: CreatorDataStore,
) {
    suspend operator fun invoke() {
        creatorDataStore.clear()
        userAuthRepository.logout()
    }
}
