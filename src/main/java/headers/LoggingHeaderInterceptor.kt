/*
 * Overrides both interception paths to delegate to loggers instead of adding headers. The Apollo
 * side goes through m_2 and the OkHttp side through OkHttpLogger, each created at level NONE with
 * a callback bound to this instance.
 */
package headers

import app.subscription.LambdaDispatcher
import callbacks.CallbackLambda
import com.apollographql.apollo3.network.http.LoggingInterceptor
import com.apollographql.apollo3.network.http.m_2
import httplogging.OkHttpLogger
import okhttp3.J
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.w_2

class LoggingHeaderInterceptor : HeaderInterceptor() {
    /**
     * The LambdaDispatcher and CallbackLambda receive this instance with the selectors 4 and 22.
     */
    val apolloLogger = m_2(LoggingInterceptor.Level.NONE, LambdaDispatcher(this, 4))
    val okHttpLogger = OkHttpLogger(CallbackLambda(this, 22)).apply { level = HttpLoggingInterceptor.Level.NONE }

    override suspend fun a(
        request: com.apollographql.apollo3.api.http.g,
        chain: com.apollographql.apollo3.interceptor.d_2
    ): Any {
        // Neither override calls getHeaders, so the base class's header addition never runs for
        // this subclass.
        return apolloLogger.a(request, chain)
    }

    override fun intercept(chain: w_2): J {
        return okHttpLogger.intercept(chain)
    }
}
