/*
 * Runs executeWithParseErrors over an ApolloClient whose NetworkTransport is the local Backend
 * class. It checks how outcomes map: ApolloHttpException becomes HttpException with its status
 * code kept, ApolloNetworkException becomes NetworkException, and GraphQL errors become
 * LocalizedServerError only when failOnErrors is true. call wraps each run in runCatching, so a
 * test reads either the thrown exception or the response.
 */
package cc.frontrow.creator.data.util

import cc.frontrow.creator.data.RefreshSocketTokenMutation
import cc.frontrow.creator.data.model.exception.HttpException
import cc.frontrow.creator.data.model.exception.LocalizedServerError
import cc.frontrow.creator.data.model.exception.NetworkException
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.network.NetworkTransport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ExecuteWithParseErrorsTest {
    /** Answers every request by throwing [failure], or with a response carrying [errors]. */
    private class Backend(private val failure: Throwable? = null, private val errors: List<Error>? = null) : NetworkTransport {
        /**
         * The flow is cold: the failure is thrown only when the client collects it, as a real
         * transport's would be.
         */
        override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> = flow {
            failure?.let { throw it }
            // A response with no data, only the given errors; with errors null it carries none.
            emit(ApolloResponse.Builder(request.operation, request.requestUuid, null).errors(errors).build())
        }

        override fun dispose() = Unit
    }

    private fun call(backend: Backend, failOnErrors: Boolean) = runBlocking {
        // runCatching keeps whatever executeWithParseErrors throws, so each test asserts on the
        // exception's type.
        runCatching {
            ApolloClient.Builder().networkTransport(backend).build()
                .mutation(RefreshSocketTokenMutation())
                .executeWithParseErrors(failOnErrors)
        }
    }

    @Test
    fun transportFailuresBecomeTheAppsExceptions() {
        val http = call(Backend(ApolloHttpException(503, emptyList(), null, "unavailable")), false).exceptionOrNull()
        assertTrue(http is HttpException)
        assertEquals(503, (http as HttpException).statusCode)

        val network = call(Backend(ApolloNetworkException("offline")), false).exceptionOrNull()
        assertTrue(network is NetworkException)
    }

    @Test
    fun graphQlErrorsFailOnlyWhenAsked() {
        // Two errors: the failure reports only the first one's message.
        val errors = listOf(Error("Wrong password", null, null, null, null), Error("second", null, null, null, null))

        val failed = call(Backend(errors = errors), true).exceptionOrNull()
        assertTrue(failed is LocalizedServerError)
        assertEquals("Wrong password", failed?.message)

        // With failOnErrors false, the response comes back holding both errors.
        val response = call(Backend(errors = errors), false).getOrThrow()
        assertEquals(2, response.errors?.size)
    }
}
