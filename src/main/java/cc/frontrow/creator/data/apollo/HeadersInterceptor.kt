/*
 * Adds client identification headers to every outgoing GraphQL HTTP request. These are the fixed
 * platform name, the build version and channel id given at construction, and a language tag when
 * the supplier returns one. The request is rebuilt with these headers and then passed on down the
 * chain.
 */
package cc.frontrow.creator.data.apollo

import androidx.appcompat.app.AppCompatDelegate
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import timber.log.Timber

private const val X_CLIENT_PLATFORM_HEADER_KEY = "X-Client-Platform"
private const val X_CLIENT_VERSION_HEADER_KEY = "X-Client-Version"
private const val CHANNEL_ID_HEADER_KEY = "ChannelID"
private const val LANGUAGE_HEADER_KEY = "Language"

class HeadersInterceptor(
    private val buildVersion: String,
    private val channelId: String,
    private val selectedLanguage: () -> String?,
) : HttpInterceptor {
    override suspend fun intercept(
        request: HttpRequest,
        chain: HttpInterceptorChain,
    ): HttpResponse =
        request
            .newBuilder()
            .addHeader(X_CLIENT_PLATFORM_HEADER_KEY, "Android")
            .addHeader(
                X_CLIENT_VERSION_HEADER_KEY,
                buildVersion,
            ).addHeader(CHANNEL_ID_HEADER_KEY, channelId)
            .also { builder ->
                selectedLanguage()?.let { tag ->
                    Timber.d("adding language tag to header $tag")
                    // When no language is selected, the Language header is left out entirely
                    // rather than sent empty.
                    builder.addHeader(LANGUAGE_HEADER_KEY, tag)
                }
            }
            .build()
            .let { chain.proceed(it) }

    private fun deviceLocale() =
        AppCompatDelegate
            .getApplicationLocales()[0]
            ?.toLanguageTag()
}
