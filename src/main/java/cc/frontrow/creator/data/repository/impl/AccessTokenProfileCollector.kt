/*
 * Decodes each upstream access-token string into a UserProfile by Base64-decoding its payload and
 * parsing that JSON with the repository's gson, then forwards the result downstream. Null tokens
 * and any failure during splitting, decoding or parsing forward null instead, so every upstream
 * value yields exactly one emission.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.model.user.UserProfile
import kotlinx.coroutines.flow.FlowCollector
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import timber.log.Timber

class AccessTokenProfileCollector(
    private val collector: FlowCollector<UserProfile?>,
    private val repository: UserProfileRepositoryImpl
) : FlowCollector<String?> {

    @OptIn(ExperimentalEncodingApi::class)
    override suspend fun emit(value: String?) {
        var result: UserProfile? = null

        if (value != null) {
            try {
                // The JWT payload is the second dot-separated part, URL-safe Base64 encoded.
                val parts = value.split('.')
                // Pads to a multiple of four: a 10-character segment gets (4 - 2) % 4 = 2 '='
                // signs, while the outer % 4 adds none when already aligned.
                val user = Base64.UrlSafe.decode(parts[1] + "=".repeat((4 - parts[1].length % 4) % 4)).toString(Charsets.UTF_8)
                result = repository.gson.fromJson(user, UserProfile::class.java)
            } catch (e: Exception) {
                Timber.e("Error decoding access token to user profile " + e.stackTraceToString())
            }
        }

        collector.emit(result)
    }
}
