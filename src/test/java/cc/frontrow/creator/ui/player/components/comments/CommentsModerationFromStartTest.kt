/*
 * Drives mention suggestions, reporting and blocking in a video's comments through the launched
 * app. It runs against a BackendStandIn whose sample data is parsed, given one more comment by
 * user 102, and serialized back before start. The single test runs its steps in order on one app
 * start, each relying on the state the previous one left. The report sheet is closed before the
 * block, and after the block the first options button belongs to a different comment. Results are
 * checked in both the UI texts and the backend state.
 */
package cc.frontrow.creator.ui.player.components.comments

import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.StartedApp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.nio.file.Files
import java.nio.file.Path
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the app's start, signed in as the sample data's fan, in the comments of a video: typing "@" and a name's start
 * suggests the matching users and a pick completes the name; another's comment's options report it (the report with
 * the picked reason reaches the backend) and block its author (the author's comments leave the fan's list); the fan's own
 * comment offers edit and delete instead.
 */
@Config(qualifiers = "w411dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class CommentsModerationFromStartTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            // The sample data (users with numeric ids, as the realtime messages carry them), with a comment of the owner's.
            val root = System.getProperty("maven.multiModuleProjectDirectory", "../..")
            // u1 and u2 become 101 and 102, so the report and block checks below expect the fan as
            // 101 and the owner as 102.
            val sample = Files.readString(Path.of(root, "stubs/backend/sample-data.json")).replace("\"u1\"", "\"101\"").replace("\"u2\"", "\"102\"")
            // Parsing into a LinkedHashMap keeps the keys in the file's order when the data is
            // written back.
            val data: MutableMap<String, Any?> = Gson().fromJson(sample, object : TypeToken<LinkedHashMap<String, Any?>>() {}.type)
            @Suppress("UNCHECKED_CAST")
            (data["comments"] as MutableList<Any?>).add(mapOf("id" to "c3", "contentID" to "v1", "contentType" to "VIDEO", "userID" to "102",
                "value" to "Welcome everyone", "timestamp" to "1712000200000"))
            backend = BackendStandIn.start(Gson().toJson(data))
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun tearDown() = StartedApp.stop()

    private fun StartedApp.open(route: String): StartedApp = apply {
        activity.runOnUiThread { activity.navController.navigate(route) }
        idle(40)
    }

    /**
     * single fails if no comment, or more than one, has the id.
     */
    private fun comment(id: String): Map<*, *> = synchronized(backend.state) { (backend.state["comments"] as List<*>).map { it as Map<*, *> }.single { it["id"] == id } }

    @Test
    fun viewerGetsMentionSuggestionsReportsACommentAndBlocksItsAuthor() {
        val app = StartedApp.launch().open("auth?isLogin=true")
        app.type(0, "fan@example.com")
        app.type(1, "secret123")
        app.click("Log in")
        app.idle(20)
        app.open("pageItem?contentId=v1&contentType=VIDEO")
        app.click("Comments (3)")
        app.idle(30)
        assertTrue(app.viewTexts().toString(), app.viewTexts().containsAll(listOf("Welcome everyone", "First!")))

        // "@ow" suggests the owner; the pick completes the name in the draft.
        app.typeInEditor(0, "Hi @ow")
        app.idle(20)
        assertTrue(app.texts().toString(), "owner" in app.texts())
        app.click("owner")
        app.idle(5)
        // The pick replaces the typed "@ow" with the full name followed by a space.
        assertTrue(app.viewTexts().toString(), "Hi @owner " in app.viewTexts())

        // Report: the owner's comment's options open the report sheet; the report with the picked reason is stored.
        app.click("more menu", 0)
        app.click("Report")
        app.idle(5)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Report comment", "Spam", "Harassment")))
        // Picks the reason first; the second Report click submits the sheet.
        app.click("Harassment")
        app.click("Report")
        app.idle(20)
        val report = (comment("c3")["reports"] as List<*>).single() as Map<*, *>
        // The reason reaches the backend as the name HARASSMENT, with the reporter's id 101.
        assertEquals(listOf("101", "HARASSMENT"), listOf(report["userID"], report["reportReasonType"]))
        assertTrue(app.texts().toString(), app.texts().any { it.startsWith("Thank you for your report") })
        app.click("Close")
        app.idle(10)

        // Block: the owner's comments leave the fan's list, the fan's own stay.
        app.click("more menu", 0)
        app.click("Block user")
        app.idle(30)
        @Suppress("UNCHECKED_CAST")
        val fan = synchronized(backend.state) { (backend.state["users"] as List<Map<*, *>>).single { it["id"] == "101" } }
        // The block is stored on the fan's user record as a list holding the owner's id.
        assertEquals(listOf("102"), fan["blockedUserIDs"])
        assertFalse(app.viewTexts().toString(), "Welcome everyone" in app.viewTexts())
        assertTrue(app.viewTexts().toString(), "First!" in app.viewTexts())

        // The viewer's own comment offers edit and delete, not a report or a block of himself.
        app.click("more menu", 0)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Edit", "Delete")))
        assertFalse(app.texts().toString(), "Block user" in app.texts() || "Report" in app.texts())
    }
}
