/*
 * Runs an Apollo call and rethrows its failures as the app's own exception types. HTTP and network
 * failures map directly, and a composite failure is narrowed to its first such part. GraphQL
 * errors in a response can optionally be turned into a LocalizedServerError.
 */
package cc.frontrow.creator.data.util

import cc.frontrow.creator.data.model.exception.HttpException
import cc.frontrow.creator.data.model.exception.LocalizedServerError
import cc.frontrow.creator.data.model.exception.NetworkException
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloCompositeException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException

suspend fun <D : Operation.Data> ApolloCall<D>.executeParseException(
    throwLocalizedError: Boolean = false,
): ApolloResponse<D> =
    try {
        execute()
    } catch (e: ApolloHttpException) {
        throw toHttpException(e)
    } catch (e: ApolloNetworkException) {
        throw toNetworkException(e)
    } catch (e: ApolloCompositeException) {
        throw findBest(e)
    }.also {
        // A null errors list counts as empty, so the response is returned as is.
        val errors = it.errors ?: emptyList()
        // Only the first error's message is kept; when throwLocalizedError is false, a response
        // with errors is still returned for the caller to inspect.
        if (errors.isNotEmpty() && throwLocalizedError) throw LocalizedServerError(errors.first().message)
    }

// Uses the first HTTP or network failure among the suppressed exceptions, if any.
private fun findBest(compositeException: ApolloCompositeException): Exception {
    // Starts as the composite itself, so that is what gets thrown when no suppressed exception
    // matches.
    var bestException: Exception = compositeException
    for (exception in compositeException.suppressedExceptions) {
        when (exception) {
            is ApolloHttpException -> {
                bestException = toHttpException(exception)
                // Stops at the first match, so order decides: suppressed [network, http] yields a
                // NetworkException.
                break
            }
            is ApolloNetworkException -> {
                bestException = toNetworkException(exception)
                break
            }
            else -> continue
        }
    }
    return bestException
}

private fun toHttpException(exception: ApolloHttpException) = HttpException(
    statusCode = exception.statusCode,
    message = exception.message,
    cause = exception,
)

private fun toNetworkException(exception: ApolloNetworkException) = NetworkException(
    message = exception.message,
    cause = exception,
)
