/*
 * Turns each access-token string from a flow into a UserProfile and forwards it to the upstream
 * collector: a null token passes on as null, otherwise the repository's gson parses JSON decoded
 * by the repository's base64Codec.
 */
package cc.frontrow.creator.data.repository.impl

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger
import model.UserProfile
import kotlin.text.Charsets

internal class TokenProfileMapper(
    private val upstream: FlowCollector<UserProfile?>,
    private val repository: UserProfileRepositoryImpl
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        upstream
            .emit(
                if (value == null) null else {
                    // A token without a dot makes split('.')[1] throw, and the catch below logs it
                    // like any decode or parse failure and emits null, so a malformed token yields
                    // a null profile instead of an exception.
                    try {
                        // the second dot-separated segment of the token holds the profile JSON
                        repository
                            .gson
                            .fromJson(
                                repository
                                    .base64Codec
                                    .decode(
                                        value
                                            .split('.')[1]
                                    )
                                    .toString(Charsets.UTF_8),
                                UserProfile::class.java
                            )
                    } catch (e: Exception) {
                        AppLogger.warn("Error decoding access token to user profile ${e.stackTraceToString()}")
                        null
                    }
                }
            )
    }
}
