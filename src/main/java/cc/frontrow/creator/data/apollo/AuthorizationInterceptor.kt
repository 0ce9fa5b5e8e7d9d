/*
 * Adds a bearer Authorization header to each outgoing GraphQL HTTP request when the token supplier
 * returns a value; otherwise the request passes on unchanged.
 */
package cc.frontrow.creator.data.apollo

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain

private const val AUTHORIZATION_HEADER_NAME = "Authorization"

class AuthorizationInterceptor(
    private val accessToken: () -> String?,
) : HttpInterceptor {
    override suspend fun intercept(
        request: HttpRequest,
        chain: HttpInterceptorChain,
    ): HttpResponse {
        // With no token, the request goes down the chain untouched and carries no Authorization
        // header at all.
        if (accessToken() == null) {
            return chain.proceed(request)
        }

        return chain.proceed(
            request
                .newBuilder()
                .addHeader(AUTHORIZATION_HEADER_NAME, "Bearer ${accessToken()}")
                .build(),
        )
    }
}
