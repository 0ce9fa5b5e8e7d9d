/*
 * Logs in through the app's own Apollo client and LoginMutation against a BackendStandIn loaded
 * from the sample data. A wrong password comes back with no data and the server's error message,
 * and the right one with both an access token and a socket token.
 */
package cc.frontrow.creator.data.apollo

import app.graphql.operations.LoginMutation
import cc.frontrow.backend.BackendStandIn
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Logging in through the app's own Apollo client and Login operation, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApolloLoginTest {
    @Test
    fun wrongPasswordGivesTheServerErrorRightOneGivesBothTokens() = runBlocking {
        val root = System.getProperty("maven.multiModuleProjectDirectory", "../..")
        val backend = BackendStandIn.start(Path.of(root, "stubs/backend/sample-data.json"))
        try {
            // The interceptor's lambda returns null, as before any login.
            val client = apolloClient(backend.url, listOf(AuthorizationInterceptor { null }), RuntimeEnvironment.getApplication())

            // The call returns a response rather than throwing; the failure is read from its
            // errors.
            val wrong = client.mutation(LoginMutation("12884901895", "fan@example.com", "nope")).execute()
            assertNull(wrong.data)
            assertEquals("Invalid email or password.", wrong.errors?.first()?.message)

            val ok = client.mutation(LoginMutation("12884901895", "fan@example.com", "secret123")).execute()
            val tokens = ok.data!!.login.loginResult
            assertNotNull(tokens.accessToken)
            assertNotNull(tokens.socketToken)
        } finally {
            backend.stop()
        }
    }
}
