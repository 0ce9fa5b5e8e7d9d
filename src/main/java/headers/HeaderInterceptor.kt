/*
 * Base class that adds the entries from getHeaders to requests on two paths: the Apollo-side a and
 * the OkHttp-side intercept. Subclasses supply the entries by overriding getHeaders, which
 * defaults to an empty map. When that map is empty, both paths hand the request on unchanged.
 */
package headers

import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.api.http.e_2
import com.apollographql.apollo3.api.http.f
import com.apollographql.apollo3.network.http.g
import androidx.compose.runtime.S0
import httpchain.InterceptorChainImpl
import kotlin.Pair
import okhttp3.J
import okhttp3.w_2
import okhttp3.x_2

abstract class HeaderInterceptor : g, x_2 {
    val emptyHeaders: Map<String, String> = emptyMap()

    open fun getHeaders(): Map<String, String> = emptyHeaders

    override suspend fun a(
        request: com.apollographql.apollo3.api.http.g,
        chain: com.apollographql.apollo3.interceptor.d_2
    ): Any {
        if (getHeaders().isEmpty()) {
            return chain.b(request)
        } else {
            // The request is copied into a builder, each header is appended to the builder's list
            // as an f entry, and a new request is built from the builder's c, a_3, e and d fields.
            // Existing entries stay, so a name already present appears twice.
            val httpRequestBuilder = com.apollographql.apollo3.api.http.g.a(request)
            (httpRequestBuilder.e as ArrayList<f>).addAll(
                getHeaders().entries.map { (name, value) ->
                    f(name, value)
                })
            return chain.b(
                com.apollographql.apollo3.api.http.g(
                    httpRequestBuilder.c as HttpMethod,
                    httpRequestBuilder.a_3 as String,
                    httpRequestBuilder.e as ArrayList<f>,
                    httpRequestBuilder.d as e_2
                )
            )
        }
    }

    override fun intercept(chain: w_2): J {
        // The chain must be an InterceptorChainImpl, or the cast throws.
        val realChain = chain as InterceptorChainImpl
        val okHttpRequest = realChain.request
        // A request carrying the pair ignore-app-headers with value true goes to proceed
        // unchanged, as does any request when getHeaders is empty.
        return if (!okHttpRequest.c.contains(Pair("ignore-app-headers", "true")) && getHeaders().isNotEmpty()) {
            val requestBuilder = okHttpRequest.c()
            for (headerPair in getHeaders()) {
                (requestBuilder.headers as S0).b(headerPair.key, headerPair.value)
            }
            realChain.proceed(requestBuilder.build())
        } else {
            realChain.proceed(okHttpRequest)
        }
    }
}
