/*
 * Helpers for URLs, Apollo calls and flows. Query strings are parsed into ordered maps and rebuilt
 * with extra parameters, Apollo failures are rethrown as the app's own exceptions, and video ids
 * are pulled from URLs. State flows can be derived, or combined with their previous value.
 */
package cc.frontrow.creator.data.util

import cc.frontrow.creator.data.model.exception.HttpException
import cc.frontrow.creator.data.model.exception.LocalizedServerError
import cc.frontrow.creator.data.model.exception.NetworkException
import cc.frontrow.creator.data.util.codec.MediaCodec
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloCompositeException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.URI
import java.net.URL
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import logging.AppLogger

val lock = Any()

/**
 * Adds or replaces the preferredCodec parameter through withQueryParams, keeping the other
 * parameters and the fragment.
 */
fun URL.withPreferredCodec(
    preferredCodec: MediaCodec,
): URL = toURI().withQueryParams(otherParams = mapOf("preferredCodec" to preferredCodec.backendQueryParam)).toURL()

/**
 * Maps Apollo HTTP and network failures to [HttpException] and [NetworkException].
 *
 * When [failOnErrors] is true, a response that carries errors is treated as failure and throws [LocalizedServerError].
 */
suspend fun <T : Operation.Data> ApolloCall<T>.executeWithParseErrors(failOnErrors: Boolean): ApolloResponse<T> = try {
    val response = execute()
    val errors = response.errors.orEmpty()
    // Only the first error's message is used. When failOnErrors is false, the errors stay in the
    // returned response.
    if (errors.isNotEmpty() && failOnErrors) {
        throw LocalizedServerError(errors.first().message)
    }
    response
} catch (e: ApolloHttpException) {
    throw HttpException(e.statusCode, e.message, e)
} catch (e: ApolloNetworkException) {
    throw NetworkException(e.message, e)
} catch (e: ApolloCompositeException) {
    // A composite failure is mapped through its first suppressed HTTP or network cause. If there
    // is none, the composite itself is rethrown.
    val firstException = e.suppressedExceptions.firstOrNull { throwable ->
        throwable is ApolloHttpException || throwable is ApolloNetworkException
    }
    throw when (firstException) {
        is ApolloHttpException -> HttpException(firstException.statusCode, firstException.message, firstException)
        is ApolloNetworkException -> NetworkException(firstException.message, firstException)
        else -> e
    }
}

fun extractVideoIdFromUrl(url: String?): String? {
    if (url == null) return null

    val trimmedUrl = when {

        listOf(
            "^https://[^/]+/channels/[^/]+/[^/]+/[^/]+/hls\\.m3u8\\?viewerToken=.+$".toRegex(),
            "^https://[^/]+/channels/[^/]+/[^/]+/[^/]+/v2/hls\\.m3u8\\?viewerToken=.+$".toRegex(),
        ).any { regex ->
            url.matches(regex)
        } -> {
            "https://[^/]+/channels/[^/]+/[^/]+/([^/]+)(?:/.*)?".toRegex().find(url)?.groupValues?.get(1) ?: url
        }

        else -> {
            var trimmedUrl: String = url
            // VIDEO is checked before LIVESTREAM, and the +2 skips both slashes, so
            // ".../VIDEO/abc/x" gives "abc". If neither keyword appears, the URL comes back
            // unchanged.
            for (keyword in listOf("VIDEO", "LIVESTREAM")) {
                val index = trimmedUrl.indexOf("/$keyword/")
                if (index != -1) {
                    val videoIdStart = index + keyword.length + 2
                    val videoIdEnd = trimmedUrl.indexOf("/", videoIdStart)
                    trimmedUrl = trimmedUrl.substring(videoIdStart, if (videoIdEnd == -1) trimmedUrl.length else videoIdEnd)
                    break
                }
            }
            trimmedUrl
        }
    }

    return trimmedUrl
}

/**
 * value reruns transform on each read, while collectors see transform applied to each upstream
 * emission.
 */
fun <T, S> StateFlow<T>.derive(transform: (value: T) -> S): DerivedStateFlow<S> = DerivedStateFlow(
    getValue = { transform(value) },
    flow = map { value ->
        transform(value)
    },
)

fun URI.withQueryParams(otherParams: Map<String, String>): URI {
    val currentParams = parseQuery(query)
    // In a LinkedHashMap, putAll on an existing key keeps that key's original position.
    currentParams.putAll(otherParams)
    val newQuery = currentParams.entries.joinToString("&") { "${it.key}=${it.value}" }
        .takeIf { it.isNotBlank() }

    return URI(
        scheme,
        authority,
        path,
        newQuery,
        fragment,
    )
}

fun parseQuery(query: String?): LinkedHashMap<String, String> = linkedMapOf<String, String>().apply {
    // A null or empty query gives an empty map, and trailing empty pieces such as the one after
    // "a=1&" are dropped.
    query?.takeIf { it.isNotEmpty() }?.split('&')
        ?.dropLastWhile(String::isEmpty)
        ?.forEach {
            // Only the first '=' splits, so "a=b=c" stores a to "b=c". A bare key stores "", and a
            // repeated key keeps its last value.
            val parts = it.split('=', limit = 2)
            put(parts[0], if (parts.size > 1) parts[1] else "")
        }
}

/**
 * Emits [initial] for the first upstream value and then [combine] of the last emitted result with each further value.
 */
fun <T, R> Flow<T>.previousValueCombine(
    initial: suspend (current: T) -> R,
    combine: suspend (previous: R, current: T) -> R,
): Flow<R> = flow {
    // A separate flag marks the first value, because R may be nullable and a null previous cannot
    // do that.
    var hasPrevious = false
    var previous: R? = null
    collect { current ->
        val next = if (hasPrevious) {
            @Suppress("UNCHECKED_CAST")
            combine(previous as R, current)
        } else {
            initial(current)
        }
        hasPrevious = true
        previous = next
        emit(next)
    }
}

/**
 * A null input reaches the URI constructor and throws, so it is logged like a malformed string and
 * yields null.
 */
fun toUri(string: String?): URI? = try {
    URI(string)
} catch (e: Exception) {
    AppLogger.logger.log("Error parsing string to URI: ${e.message}")
    null
}

fun toUrl(string: String?): URL? = try {
    // A null string returns null without logging, and only malformed input is logged.
    string?.let(::URL)
} catch (e: Exception) {
    AppLogger.logger.logException(e, "Error parsing string [$string] to URL")
    null
}
