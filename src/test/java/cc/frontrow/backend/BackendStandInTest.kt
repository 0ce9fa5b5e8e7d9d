package cc.frontrow.backend

import com.google.gson.Gson
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Path
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The backend stand-in over real HTTP, with the app's Login and Me documents and its Authorization header. */
class BackendStandInTest {
    private val login = "mutation Login(\$channelID: ID!, \$userName: String!, \$password: String!) { login(ChannelID: \$channelID, Username: \$userName, Password: \$password) { __typename ...LoginResult } }  fragment LoginResult on LoginResult { accessToken socketToken }"
    private val me = "query Me { me { __typename ...MyUser } }  fragment MyUser on User { id username familyName givenName profileImage subscriptionStatus role systemAdmin email subscriptionID phone isVerified displayName language audioLanguage isBlockedByAge }"

    private fun post(url: String, query: String, variables: Map<String, Any?> = emptyMap(), token: String? = null): Map<*, *> {
        val req = HttpRequest.newBuilder(URI(url)).header("Content-Type", "application/json")
            .apply { if (token != null) header("Authorization", "Bearer $token") }
            .POST(HttpRequest.BodyPublishers.ofString(Gson().toJson(mapOf("query" to query, "variables" to variables)))).build()
        return Gson().fromJson(HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString()).body(), Map::class.java)
    }

    @Test fun logInThenReadProfileAndUpdateIt() {
        val backend = BackendStandIn.start(Path.of(System.getProperty("maven.multiModuleProjectDirectory", "../.."), "stubs/backend/sample-data.json"))
        try {
            val wrong = post(backend.url, login, mapOf("channelID" to "ch1", "userName" to "fan@example.com", "password" to "nope"))
            assertNull(wrong["data"])
            assertEquals("Invalid email or password.", ((wrong["errors"] as List<*>)[0] as Map<*, *>)["message"])

            val ok = post(backend.url, login, mapOf("channelID" to "ch1", "userName" to "fan@example.com", "password" to "secret123"))
            val token = ((ok["data"] as Map<*, *>)["login"] as Map<*, *>)["accessToken"] as String
            assertEquals(mapOf("me" to null), post(backend.url, "{ me { id } }")["data"])
            val user = (post(backend.url, me, token = token)["data"] as Map<*, *>)["me"] as Map<*, *>
            assertEquals(listOf("u1", "fan", "ACTIVE_SUBSCRIPTION", "m-silver"), listOf(user["id"], user["username"], user["subscriptionStatus"], user["subscriptionID"]))

            post(backend.url, "mutation(\$i: UpdateMyUserInput!) { updateMyUser(Input: \$i) { id } }", mapOf("i" to mapOf("DisplayName" to "Fiona F")), token)
            assertEquals("Fiona F", ((post(backend.url, me, token = token)["data"] as Map<*, *>)["me"] as Map<*, *>)["displayName"])
        } finally {
            backend.stop()
        }
    }
}
