/*
 * Supplies an Authorization header built by h_2.j from the token and "Bearer " when the provider
 * yields a token, and an empty map otherwise.
 */
package headers

import androidx.compose.ui.input.pointer.h_2
import app.di2.DependencyProvider

class BearerTokenHeaders(val accessToken: DependencyProvider<String?>) : HeaderInterceptor() {
    override fun getHeaders(): Map<String, String> {
        if (accessToken() != null) {
            return mapOf(Pair("Authorization", h_2.j(accessToken(), "Bearer ")))
        }
        return emptyMap()
    }
}
