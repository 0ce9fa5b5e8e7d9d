/*
 * Watches the access token and clears the repository's playback position cache whenever the token
 * becomes null; invoke suspends until the token flow completes.
 */
package cc.frontrow.creator.data.repository.impl

import kotlinx.coroutines.CoroutineScope

internal class PlaybackPositionRepositoryImplClosure(
    private val repository: PlaybackPositionRepositoryImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.userAuthRepository.accessToken
            .collect { accessToken ->
                // Signed out: drop the cached positions
                if (accessToken == null) {
                    repository.positionCache.clear()
                }
            }
    }
}
