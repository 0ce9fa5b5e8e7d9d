/*
 * Builds the Ably realtime client from the auth repository and sends the library's log output to
 * Timber. Its first token is the repository's current socket token. Whenever Ably asks for a new
 * one, the auth callback chooses a logged-in or an anonymous refresh based on login state and
 * returns the result.
 */
package cc.frontrow.creator.data.ably

import cc.frontrow.creator.data.repository.UserAuthRepository
import cc.frontrow.creator.data.repository.ext.isLoggedIn
import io.ably.lib.realtime.AblyRealtime
import io.ably.lib.rest.Auth
import io.ably.lib.types.ClientOptions
import io.ably.lib.util.Log
import kotlinx.coroutines.runBlocking
import timber.log.Timber

fun ablyRealtime(authRepository: UserAuthRepository): AblyRealtime {
    val clientOptions = ClientOptions().apply {
        token = authRepository.socketToken.value
        logHandler = Log.LogHandler { _, _, msg, _ -> Timber.d(msg) }
        // host:port of a local realtime server (the tests' backend stand-in); the default hosts otherwise
        System.getProperty("creator.realtime.host")?.let { realtimeHost = it.substringBefore(':'); restHost = realtimeHost; port = it.substringAfter(':').toInt(); tls = false }
        authCallback =
            Auth.TokenCallback {
                Timber.d("New ably token requested on thread: ${Thread.currentThread()}")
                // runBlocking lets this synchronous callback run coroutine code, so the requesting
                // thread waits until the chosen refresh returns, and that value becomes the
                // callback's result.
                runBlocking {
                    try {
                        if (authRepository.isLoggedIn()) {
                            authRepository.refreshSocketToken()
                        } else {
                            authRepository.refreshAnonymousSocketToken()
                        }
                    } catch (e: Exception) {
                        // the callback hands Ably null when the token can't be refreshed
                        Timber.e("Failed to refresh socket token")
                        null
                    }
                }
            }
    }

    return AblyRealtime(clientOptions)
}
